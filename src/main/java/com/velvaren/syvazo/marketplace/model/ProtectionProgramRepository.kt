/*
 * Fetches the buyer protection programme from Network and wraps the result in Resource items, with
 * the fetch subscribed on the IO scheduler.
 */
package com.velvaren.syvazo.marketplace.model

import com.velvaren.syvazo.domain.marketplace.ProtectionProgramContent
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Loads the buyer protection programme's terms, page and e-mail from the backend. */
class ProtectionProgramRepository(
    private val network: Network
) {

    /**
     * subscribeOn moves the fetch onto Schedulers.io(), so callers may subscribe from the main
     * thread.
     */
    fun protectionProgram(): Observable<Resource<ProtectionProgramContent>> =
        network.fetchBuyerProtectionProgram()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
