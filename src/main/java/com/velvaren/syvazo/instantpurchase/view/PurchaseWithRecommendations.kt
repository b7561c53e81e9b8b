/*
 * Lets the instant-purchase screen find which recommended product a cart item came from, for any
 * args type that exposes a recommendation list. Implementers supply the list and its descriptors.
 * findRecommendationMetadata returns the matching product together with its position.
 */
package com.velvaren.syvazo.instantpurchase.view

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.instantpurchase.model.RecommendedProductMetadata

interface PurchaseWithRecommendations {
    val recommendations: List<RecommendedProduct>

    val productId: ProductId

    val recommendationsMarkup: MarkupString?

    val recommendedProductsType: RecommendedProductsType?

    fun findRecommendationMetadata(item: LocalCartItem): RecommendedProductMetadata<RecommendedProduct>? {
        // Example: for recommendations [A, B, C] with the item's id equal to B's cartItemId, the
        // result holds index 1 and B. Any later product with the same id is ignored, and no match
        // gives null.
        return recommendations
            .withIndex()
            .firstOrNull { (_, recommendedProduct) ->
                recommendedProduct.cartItemId == item.id
            }?.let { (index, recommendedProduct) ->
                RecommendedProductMetadata(index, recommendedProduct)
            }
    }
}
