package com.velvaren.syvazo.search.product.result.analytics

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SearchProduct

/** The position of each listed search product in the whole results list, by product id. */
class SearchPositionOrdersCache {
    private val positions = mutableMapOf<ProductId, Int>()

    /** -1 for a product that is not listed. */
    fun positionOf(product: SearchProduct): Int = positions[product.id] ?: -1

    fun put(product: SearchProduct, position: Int) {
        positions[product.id] = position
    }

    fun clear() = positions.clear()
}
