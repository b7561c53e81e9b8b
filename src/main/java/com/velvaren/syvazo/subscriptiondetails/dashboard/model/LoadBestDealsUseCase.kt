/*
 * Returns the repository's best deals request, wrapped by toNetworkObservable for callers to
 * subscribe to.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.extension.toNetworkObservable

internal class LoadBestDealsUseCase(private val repository: SubscriptionFreeDashboardRepository) {

    fun load() = repository.getBestDeals()
        .toNetworkObservable()
}
