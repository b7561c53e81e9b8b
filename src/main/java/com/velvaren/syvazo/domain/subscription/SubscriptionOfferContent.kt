package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

/** The subscription offer screen: the subscriptions in the backend's order, its image and regulations. */
data class SubscriptionOfferContent(
    val subscriptions: List<SubscriptionOffer>,
    val imageUrls: ImageUrls?,
    val regulationUrl: MarkupString,
)
