package com.velvaren.syvazo.domain.subscriptionfree

/** The user's subscription period: its start and end dates as the backend sends them, and whether it renews. */
data class SubscriptionPurchaseInfo(
    val startDate: String,
    val endDate: String,
    val renewable: Boolean,
)
