package com.velvaren.syvazo.domain.subscription

/**
 * Domain model.
 *
 * Contains a Subscription's purchase essential data to inform user.
 *
 * [title] title of subscription.
 * [description] short description regarding selection.
 * [buttonTitle] next step button title.
 */
data class SubscriptionPurchaseInfo(
    private val title: String,
    private val description: String,
    private val buttonTitle: String
)
