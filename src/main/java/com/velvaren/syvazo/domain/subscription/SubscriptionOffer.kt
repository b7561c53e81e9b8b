package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon

/** One subscription on offer: its variant id, title, description, prices and whether it is preselected. */
data class SubscriptionOffer(
    val id: SubscriptionVariantId,
    val title: String,
    val offerDescription: MarkupString?,
    val totalOfferPrice: SubscriptionOfferPrice,
    val billingPeriodPriceInfo: SubscriptionOfferPrice?,
    val preSelected: Boolean,
    val ribbon: Ribbon?,
)
