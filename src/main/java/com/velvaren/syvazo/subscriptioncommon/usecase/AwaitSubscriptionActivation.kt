/*
 * Polls the subscription state from time zero every AWAIT_TIME seconds, handling requests one at a
 * time through concatMap. takeUntil emits the active state and then completes, and
 * lastElement().toSingle() yields it. The interval never completes by itself, so the stream ends
 * only on activation or on error. Unlike awaitProcessingComplete, a failed request is not treated
 * as processing and ends the polling.
 */
package com.velvaren.syvazo.subscriptioncommon.usecase

import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionState
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.Factory

@Factory
class AwaitSubscriptionActivation internal constructor(
    private val repository: SubscriptionPurchaseRepository
) {

    // Polls the subscription state until it becomes active.
    fun awaitActivation() =
        Observable.interval(0, AWAIT_TIME, TimeUnit.SECONDS)
            .concatMap { repository.fetchSubscriptionState().toObservable() }
            .takeUntil(Predicate<SubscriptionState> { it == SubscriptionActiveState })
            .lastElement()
            .toSingle()
            .toResourceObservable()

    companion object {
        // Seconds between polls, so an activation is noticed at most about three seconds after it
        // happens, plus request time.
        private const val AWAIT_TIME = 3L
    }
}
