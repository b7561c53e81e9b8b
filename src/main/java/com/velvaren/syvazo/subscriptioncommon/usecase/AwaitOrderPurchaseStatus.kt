/*
 * Polls a purchase order's status through the repository, starting at once and repeating every
 * AWAIT_TIME seconds. concatMapSingle waits for each request to finish before it handles the next
 * tick, so requests never overlap. takeUntil passes on the first status other than PROCESSING and
 * then stops, and lastElement keeps only that status. A failed request ends the stream with that
 * error, with no retry.
 */
package com.velvaren.syvazo.subscriptioncommon.usecase

import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.Factory

@Factory
class AwaitOrderPurchaseStatus internal constructor(
    private val repository: SubscriptionPurchaseRepository
) {

    // Polls the order status until it leaves PROCESSING and emits that final status.
    fun awaitOrderPurchase(id: String) =
        Observable.interval(0, AWAIT_TIME, TimeUnit.SECONDS)
            .concatMapSingle { repository.fetchPurchaseOrder(id) }
            .takeUntil(Predicate<PaymentTransactionStatus> { it != PaymentTransactionStatus.PROCESSING })
            .lastElement()
            .toResourceObservable()

    companion object {
        // Three seconds between polls: with the first poll at 0 s, later requests go out at about
        // 3 s, 6 s and so on while the status stays PROCESSING.
        private const val AWAIT_TIME = 3L
    }
}
