package com.velvaren.syvazo.ui.lists.product

import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** A product row of a list: the product, the category it was listed in and its actions. */
data class ProductListItemViewEntity(
    val product: SearchProduct,
    val categoryId: ProductCategoryId?,
    val hasStore: Boolean,
    val actions: ProductListItemActions,
) : RecyclableViewEntity
