/*
 * Makes one request for the subscription state and wraps it with toResourceObservable; unlike the
 * await use cases it makes no repeat requests.
 */
package com.velvaren.syvazo.subscriptioncommon.usecase

import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import org.koin.core.annotation.Factory

@Factory
class ResolveSubscriptionState internal constructor(
    private val repository: SubscriptionPurchaseRepository
) {

    fun resolveState() =
        repository.fetchSubscriptionState().toResourceObservable()
}
