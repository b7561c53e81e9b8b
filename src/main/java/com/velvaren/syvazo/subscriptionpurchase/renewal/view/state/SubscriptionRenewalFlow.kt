/*
 * Extension helpers that update the renewal screen's state flow after a payment attempt. Each goes
 * through updateLoaded, so it changes only a Loaded state, and concurrent writers cannot overwrite
 * each other's changes.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.view.state

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchasePaymentResultError
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalViewEntity
import kotlinx.coroutines.flow.MutableStateFlow

internal fun MutableStateFlow<SubscriptionRenewalViewEntity>.showPaymentError(
    result: SubscriptionPurchasePaymentResultError,
) {
    updateLoaded {
        // Shows the error's message as a label and stops the payment loading indicator.
        it.copy(payment = it.payment.copy(errorLabel = result.message.toLabel(), isLoading = false))
    }
}

internal fun MutableStateFlow<SubscriptionRenewalViewEntity>.markPaymentSucceeded() {
    updateLoaded {
        it.copy(payment = it.payment.copy(isLoading = true).copy(isLoading = true))
    }
}

/**
 * Atomically applies [consumer] to the state when it is loaded; a loading state is left as it is.
 */
internal fun MutableStateFlow<SubscriptionRenewalViewEntity>.updateLoaded(
    consumer: (SubscriptionRenewalViewEntity.Loaded) -> SubscriptionRenewalViewEntity.Loaded
) {
    // Reads, transforms and compare-and-sets until no other update has happened in between. Under
    // contention the consumer can run more than once per call.
    while (true) {
        val current = value
        val new = when (current) {
            is SubscriptionRenewalViewEntity.Loading -> current
            is SubscriptionRenewalViewEntity.Loaded -> current.let(consumer)
        }
        if (compareAndSet(current, new)) {
            break
        }
    }
}
