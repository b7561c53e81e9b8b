package com.velvaren.syvazo.domain

/** The values of the backend's 2SubscriptionType field. */
enum class API2SubscriptionType {
    PREMIUM,
    PREMIUM_EXPIRING,
    UNLOGGED,
    UNSUBSCRIBED
}
