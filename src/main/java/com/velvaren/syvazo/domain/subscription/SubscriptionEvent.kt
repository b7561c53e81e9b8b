package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource

/** A subscription purchase for analytics: a first one or a renewal. */
sealed interface SubscriptionEvent

/** The first purchase of [subscriptionVariant], started from [source], paid with [paymentMethod]. */
data class FirstSubscriptionEvent(
    val source: SubscriptionSource,
    val subscriptionVariant: SubscriptionVariant,
    val paymentMethod: ChosenPaymentMethod,
) : SubscriptionEvent

/** A renewal from [previousSubscriptionVariant] to [currentSubscriptionVariant]. */
data class RenewalSubscriptionEvent(
    val renewalSource: SubscriptionRenewalSource,
    val previousSubscriptionVariant: SubscriptionVariant,
    val currentSubscriptionVariant: SubscriptionVariant,
    val paymentMethod: ChosenPaymentMethod,
) : SubscriptionEvent
