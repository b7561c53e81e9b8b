package com.velvaren.syvazo.domain.subscription

/** The subscription state that a purchase asked for, as the confirmation screens show it. */
enum class SubscriptionRequestedState {
    ACTIVE,
    PROCESSING,
    WAITING_FOR_ACTIVATION,
}
