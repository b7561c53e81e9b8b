/*
 * Combines the repository's polling with a fixed delay, so the Completable finishes only when both
 * complete, then bounds the whole wait with a timeout. If the state is active at 2 s it completes
 * at 6 s; if active at 6.5 s it completes then; if not active by 7 s it fails with a timeout.
 */
package com.velvaren.syvazo.subscriptioncommon.usecase

import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.Factory

@Factory
class AwaitSubscriptionState internal constructor(
    private val repository: SubscriptionPurchaseRepository
) {

    // Completes once the subscription is active and AWAIT_TIME has passed; fails after TOTAL_AWAIT_TIME.
    fun awaitStateWithTimeout(): Completable = repository.awaitProcessingComplete()
        .mergeWith(Completable.complete().delay(AWAIT_TIME, TimeUnit.SECONDS))
        .timeout(TOTAL_AWAIT_TIME, TimeUnit.SECONDS)

    companion object {
        // Minimum wait in seconds, even when activation is seen sooner.
        private const val AWAIT_TIME = 6L
        // Upper bound in seconds, leaving a one-second window after AWAIT_TIME for activation to
        // arrive.
        private const val TOTAL_AWAIT_TIME = 7L
    }
}
