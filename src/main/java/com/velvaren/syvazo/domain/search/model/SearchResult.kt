/*
 * Bundles one search response: the found products with their filters, title, boxes, category id,
 * destination and store-availability flag. When not given, suggested categories stay null and
 * there is no category callout.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchProductsResult

data class SearchResult(
    val searchProductsResult: SearchProductsResult,
    val filters: Filters,
    val screenTitle: String?,
    val boxesList: BoxesList?,
    val searchCategoryId: ProductCategoryId?,
    val destination: Destination?,
    val isAvailableInStore: Boolean,
    val suggestedCategories: SuggestedCategories? = null,
    val hasCategoryCallout: Boolean = false,
) {
    /**
     * Merchant product id of the first found product, or null when the product list is empty.
     */
    val firstMerchantProductId: MerchantProductId?
        get() = searchProductsResult.searchProducts.firstOrNull()?.merchantProductId
}
