/*
 * Ten product events for the Hadoop analytics, each taking only a product id and returning
 * nothing.
 */
package com.velvaren.syvazo.platformempikanalytics

import com.velvaren.syvazo.domain.product.ProductId

/** Velvaren analytics (Hadoop) events about one product, each carrying only its id. */
interface ProductHadoopAnalytics {
    fun removeFromShoppingList(productId: ProductId)
    fun displayProduct(productId: ProductId)
    fun addToShoppingList(productId: ProductId)
    fun displayProductReviews(productId: ProductId)
    fun displayProductPhoto(productId: ProductId)
    fun addReview(productId: ProductId)
    fun displayProductDetails(productId: ProductId)
    fun displayProductDescription(productId: ProductId)
    /**
     * SearchHadoopAnalytics has methods with these same names that take search event data instead
     * of an id.
     */
    fun clickAndCollect(productId: ProductId)
    fun searchProductInShop(productId: ProductId)
}
