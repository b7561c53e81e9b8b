package com.velvaren.syvazo.marketplace.merchant.details.model

import com.velvaren.syvazo.domain.offer.MerchantDetails
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MerchantDetailsRepository(
    private val network: Network
) {

    /**
     * The fetch is subscribed on Schedulers.io(). Callers pick their own observe thread, as the
     * view model does with the main thread.
     */
    fun loadMerchantDetails(merchantId: MerchantId): Observable<Resource<MerchantDetails>> =
        network
            .fetchMerchant(merchantId)
            .map { it as MerchantDetails }
            .subscribeOn(Schedulers.io())
            .toResourceObservable()
}
