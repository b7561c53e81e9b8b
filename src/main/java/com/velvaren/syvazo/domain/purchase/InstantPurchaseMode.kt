package com.velvaren.syvazo.domain.purchase

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType

/** A purchase of one product straight from its page, and whether recommendations go with it. */
data class InstantPurchaseMode(
    val hasRecommendations: Boolean,
    val recommendationType: RecommendedProductsType?,
) : PurchaseMode() {
    companion object {
        /** The instant mode for a product whose recommendations are of [recommendationType], if any. */
        fun from(recommendationType: RecommendedProductsType?) =
            InstantPurchaseMode(recommendationType != null, recommendationType)
    }
}
