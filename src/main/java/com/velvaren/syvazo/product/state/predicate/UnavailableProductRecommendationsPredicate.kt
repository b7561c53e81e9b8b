package com.velvaren.syvazo.product.state.predicate

import com.velvaren.syvazo.domain.product.Product

/** Whether an unavailable product's page offers the search for similar products of its category. */
object UnavailableProductRecommendationsPredicate {

    fun test(product: Product): Boolean = !product.isAvailable()
}
