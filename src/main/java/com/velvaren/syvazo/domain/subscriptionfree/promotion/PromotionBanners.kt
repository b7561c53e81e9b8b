package com.velvaren.syvazo.domain.subscriptionfree.promotion

/** A promotion's discount ribbon with its [text]. */
data class DiscountPromotionBanner(val text: String) : PromotionBanner()

/** A ribbon saying the promotion holds only online, with its [text]. */
data class OnlyOnlinePromotionBanner(val text: String) : PromotionBanner()
