/*
 * Returns the repository's targeted promotion request, wrapped by toNetworkObservable for callers
 * to subscribe to.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.extension.toNetworkObservable

internal class LoadTargetedPromotion(private val repository: SubscriptionFreeDashboardRepository) {

    fun load() = repository
        .getTargetedPromotion().toNetworkObservable()
}
