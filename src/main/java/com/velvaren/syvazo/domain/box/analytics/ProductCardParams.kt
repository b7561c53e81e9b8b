package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.product.category.ProductCategoryName

/** The product page that a box was used on, for the box's analytics. */
data class ProductCardParams(
    val productId: String,
    val productTitle: String,
    val categoryName: ProductCategoryName,
)
