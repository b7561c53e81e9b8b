package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

/**
 * The subscription offer screen: the subscriptions in the backend's order, its image and
 * regulations, and what the subscription saves (the premium offer screen shows it; none unless given).
 */
data class SubscriptionOfferContent(
    val subscriptions: List<SubscriptionOffer>,
    val imageUrls: ImageUrls?,
    val regulationUrl: MarkupString,
    val profitCount: String? = null,
    val profitDescription: MarkupString? = null,
)
