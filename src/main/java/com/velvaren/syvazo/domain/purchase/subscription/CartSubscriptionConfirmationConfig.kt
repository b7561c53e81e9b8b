package com.velvaren.syvazo.domain.purchase.subscription

import com.velvaren.syvazo.domain.subscription.FirstSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState

/** What the purchase confirms about a subscription bought with the cart: the event to report and the state asked for. */
data class CartSubscriptionConfirmationConfig(
    val firstSubscriptionEvent: FirstSubscriptionEvent,
    val requestedState: SubscriptionRequestedState,
)
