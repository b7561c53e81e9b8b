/*
 * Wraps the single expiration-details request. Subscription moves to the IO scheduler, and
 * toResourceObservable turns its emissions into a Resource stream for the caller to subscribe to.
 */
package com.velvaren.syvazo.availablefunds.expiring.model

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsExpirationDetails
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** When the user's funds expire, one request on the IO scheduler. */
class ExpiringFundsRepository(private val network: Network) {

    fun fetchExpirationDetails(): Observable<Resource<AvailableFundsExpirationDetails>> =
        network.fetchAvailableFundsExpirationDetails()
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
