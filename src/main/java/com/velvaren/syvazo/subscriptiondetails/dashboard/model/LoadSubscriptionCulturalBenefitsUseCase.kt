/*
 * Returns the repository's cultural benefits request, wrapped by toNetworkObservable for callers
 * to subscribe to.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.extension.toNetworkObservable

class LoadSubscriptionCulturalBenefitsUseCase(private val repository: SubscriptionFreeDashboardRepository) {

    fun load() = repository.getSubscriptionCulturalBenefits()
        .toNetworkObservable()
}
