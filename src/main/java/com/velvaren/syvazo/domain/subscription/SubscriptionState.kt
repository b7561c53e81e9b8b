package com.velvaren.syvazo.domain.subscription

/** The user's subscription as the backend reports it now. */
sealed interface SubscriptionState

/** The subscription is active. */
data object SubscriptionActiveState : SubscriptionState

/** The subscription was paid for and is being activated. */
data object SubscriptionProcessingState : SubscriptionState

/** There is no active subscription. */
data object SubscriptionNotActiveState : SubscriptionState
