/*
 * Wraps a search product, its listing category and its actions into one list row per call.
 */
package com.velvaren.syvazo.ui.lists.product

import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchProduct

/** Builds the product rows of a list. */
class ProductListItemFactory {
    /**
     * Passes every argument through as given; a null categoryId stays null.
     */
    fun createProductItem(
        product: SearchProduct,
        categoryId: ProductCategoryId?,
        hasStore: Boolean,
        actions: ProductListItemActions,
    ): ProductListItemViewEntity = ProductListItemViewEntity(product, categoryId, hasStore, actions)
}
