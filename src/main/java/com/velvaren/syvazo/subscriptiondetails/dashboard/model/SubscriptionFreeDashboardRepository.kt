/*
 * Passes each dashboard request through to Network and adds subscribeOn(Schedulers.io()) to it.
 * Subscribing therefore runs on RxJava's IO scheduler rather than on the caller's thread. The
 * thread that receives results is not set here, so callers or later operators choose it.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.Network
import io.reactivex.schedulers.Schedulers

class SubscriptionFreeDashboardRepository(private val network: Network) {

    /**
     * Each getter does the same thing, so a new request should keep the subscribeOn call.
     */
    fun getSubscriptionFreeDetails() = network.getSubscriptionFreeDetails().subscribeOn(Schedulers.io())

    fun getFeaturedGlobalPromotion() = network.getFeaturedGlobalPromotion().subscribeOn(Schedulers.io())

    fun getBestDeals() = network.getBestDeals().subscribeOn(Schedulers.io())

    fun getBenefitPreviewList() = network.getBenefitPreviewList().subscribeOn(Schedulers.io())

    fun getSubscriptionCulturalBenefits() = network.getSubscriptionCulturalBenefits().subscribeOn(Schedulers.io())

    fun getTargetedPromotion() = network.getTargetedPromotion().subscribeOn(Schedulers.io())

    fun getSavings() = network.getSavings().subscribeOn(Schedulers.io())
}
