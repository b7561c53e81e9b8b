package com.velvaren.syvazo.domain.user

/** The user's subscription as the backend reports it; [UNDETERMINED] when nobody is signed in. */
enum class SubscriptionType {
    UNDETERMINED,
    UNSUBSCRIBED,
    PREMIUM,
    PREMIUM_EXPIRING,
}
