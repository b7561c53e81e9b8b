package com.velvaren.syvazo.subscriptiondetails.standardbenefits.model

import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.schedulers.Schedulers

class SubscriptionStandardBenefitsRepository(
    private val network: Network
) {
    /**
     * Network work is subscribed on Schedulers.io(), so callers must observe elsewhere.
     */
    fun loadBenefits() = network.getCartSubscriptionBenefits()
        .subscribeOn(Schedulers.io())
        .toResourceObservable()
}
