/*
 * Returns the repository's savings request, wrapped by toNetworkObservable for callers to
 * subscribe to.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.model

import com.velvaren.syvazo.network.extension.toNetworkObservable

internal class LoadSavingsUseCase(private val repository: SubscriptionFreeDashboardRepository) {

    fun load() = repository.getSavings()
        .toNetworkObservable()
}
