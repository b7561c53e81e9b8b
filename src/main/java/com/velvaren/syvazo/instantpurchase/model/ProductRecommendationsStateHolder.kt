/*
 * Keeps a mutable set of recommended product ids. Adding an id twice or removing an absent one
 * changes nothing, and lookups match by equality.
 */
package com.velvaren.syvazo.instantpurchase.model

import com.velvaren.syvazo.domain.product.ProductId

class ProductRecommendationsStateHolder {

    private val recommendedProductIds: MutableSet<ProductId> = mutableSetOf()

    fun addProductId(productId: ProductId) {
        recommendedProductIds.add(productId)
    }

    fun removeProductId(productId: ProductId) {
        recommendedProductIds.remove(productId)
    }

    fun containsProductId(productId: ProductId) = productId in recommendedProductIds

}
