/*
 * Fetches the renewal offer variants through the repository and wraps the network result with
 * toResourceObservable for callers.
 */
package com.velvaren.syvazo.subscriptioncommon.usecase

import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import org.koin.core.annotation.Factory

@Factory
class RequestSubscriptionOffer internal constructor(
    private val repository: SubscriptionPurchaseRepository
) {

    fun requestOffer() = repository.fetchVariants()
        .toResourceObservable()
}
