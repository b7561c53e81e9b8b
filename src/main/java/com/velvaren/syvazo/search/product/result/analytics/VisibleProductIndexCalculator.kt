package com.velvaren.syvazo.search.product.result.analytics

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.ProductHolder

/**
 * The index of each product seen on the results list, counted in the order the products first
 * became visible.
 */
class VisibleProductIndexCalculator {
    private val indexes = mutableMapOf<ProductId, Int>()

    fun calculateIndex(productHolder: ProductHolder): Int =
        indexes.getOrPut(productHolder.productId) { indexes.size }

    fun reset() = indexes.clear()
}
