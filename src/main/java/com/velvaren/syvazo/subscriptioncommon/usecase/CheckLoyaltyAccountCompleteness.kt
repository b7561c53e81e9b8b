/*
 * Exposes loyalty-account checks over SubscriptionRepository. getCompleteResult makes no request,
 * and checkCompleteness is the same call as fetchLoyaltyStatus.
 */
package com.velvaren.syvazo.subscriptioncommon.usecase

import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccountResult
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionRepository
import io.reactivex.Single
import org.koin.core.annotation.Factory

@Factory
class CheckLoyaltyAccountCompleteness internal constructor(
    private val repository: SubscriptionRepository
) {

    /**
     * Always emits Complete without contacting the network.
     */
    fun getCompleteResult(): Single<CompleteLoyaltyAccountResult> =
        Single.just(CompleteLoyaltyAccountResult.Complete)

    fun fetchLoyaltyStatus() = repository.fetchSubscription()

    /**
     * Returns exactly fetchLoyaltyStatus's result, the unwrapped fetchSubscription value.
     */
    fun checkCompleteness() = fetchLoyaltyStatus()
}
