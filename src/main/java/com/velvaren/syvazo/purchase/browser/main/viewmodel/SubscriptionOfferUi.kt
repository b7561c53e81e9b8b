package com.velvaren.syvazo.purchase.browser.main.viewmodel

import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId

/**
 * A subscription variant offered in the cart's offers sheet.
 */
data class SubscriptionOfferUi(
    val variant: SubscriptionVariantId,
    val isSelected: Boolean,
)
