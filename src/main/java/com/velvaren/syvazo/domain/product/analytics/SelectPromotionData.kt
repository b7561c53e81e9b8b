package com.velvaren.syvazo.domain.product.analytics

/** The promotion a user selected: its creative and, where it has one, its name. */
data class SelectPromotionData(
    val creativeName: String,
    val promotionName: String?,
)
