/*
 * Returns the repository's featured global promotion request, wrapped by toNetworkObservable for
 * callers to subscribe to.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.extension.toNetworkObservable

internal class LoadFeaturedGlobalPromotion(private val repository: SubscriptionFreeDashboardRepository) {

    fun load() = repository.getFeaturedGlobalPromotion().toNetworkObservable()
}
