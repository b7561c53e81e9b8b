package com.velvaren.syvazo.domain.subscriptionfree.promotion.product

/** The products of a promotion, in the backend's order. */
data class PromotionProductsList(val products: List<PromotionProduct>) : Iterable<PromotionProduct> by products
