package com.velvaren.syvazo.domain.subscription.renewal.savings

import com.velvaren.syvazo.domain.WebUrl

/** What the current subscription saves the user, what the other subscriptions would, and where to manage it. */
data class SubscriptionSavings(
    val current: SubscriptionSavingsProperty,
    val possible: List<SubscriptionSavingsProperty>,
    val manageUrl: WebUrl?,
)
