package com.velvaren.syvazo.domain.product.analytics

/** The product and banner texts that a product page banner's promotion events carry. */
data class BannerPromotionData(
    val productId: String,
    val bannerTitle: String,
    val bannerText: String,
)
