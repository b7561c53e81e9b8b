/*
 * Returns the repository's subscription-free details request, wrapped by toNetworkObservable for
 * callers to subscribe to.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.extension.toNetworkObservable

internal class LoadSubscriptionFreeDetailsUseCase(
    private val repository: SubscriptionFreeDashboardRepository
) {

    fun load() = repository.getSubscriptionFreeDetails()
        .toNetworkObservable()
}
