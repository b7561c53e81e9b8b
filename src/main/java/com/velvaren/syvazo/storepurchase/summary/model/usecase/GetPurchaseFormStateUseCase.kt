/*
 * Wraps the repository's stored purchase default settings in a one-item Observable and turns it
 * into a resource stream.
 */
package com.velvaren.syvazo.storepurchase.summary.model.usecase

import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.storepurchase.summary.model.StoreCartSummaryStatefulRepository
import io.reactivex.Observable

class GetPurchaseFormStateUseCase(private val repository: StoreCartSummaryStatefulRepository) {

    /**
     * The settings are read when this method is called, not when the stream is subscribed.
     */
    fun getPurchaseFormState() = Observable.just(repository.storePurchaseDefaultSettings)
        .toResourceObservable()
}
