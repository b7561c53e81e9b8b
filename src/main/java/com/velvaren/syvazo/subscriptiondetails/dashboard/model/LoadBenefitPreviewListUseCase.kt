/*
 * Returns the repository's benefit preview list request, wrapped by toNetworkObservable for
 * callers to subscribe to.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.extension.toNetworkObservable

internal class LoadBenefitPreviewListUseCase(private val repository: SubscriptionFreeDashboardRepository) {

    fun load() = repository
        .getBenefitPreviewList()
        .toNetworkObservable()
}
