package com.velvaren.syvazo.domain.product.apprecommendation

/** A recommendation of a companion app on a product page. */
data class SyvaZoRecommendation(
    val title: String,
    val subtitle: String,
    val type: SyvaZoRecommendationType,
    val subscriptionDetails: SyvaZoSubscriptionDetails,
)
