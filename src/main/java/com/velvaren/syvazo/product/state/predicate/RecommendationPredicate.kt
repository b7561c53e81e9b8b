package com.velvaren.syvazo.product.state.predicate

import com.velvaren.syvazo.domain.product.Product

/** Whether the product page shows the companion app recommendation for a product. */
fun interface RecommendationPredicate {

    fun matches(product: Product): Boolean

    companion object {
        /** Shows the recommendation whenever the product carries one. */
        val default = RecommendationPredicate { it.syvaZoRecommendation != null }
    }
}
