package com.velvaren.syvazo.domain.product.category

import com.velvaren.syvazo.domain.destination.Destination

/** A popular category shown above the category tree, and where it leads. */
data class ProductPopularCategory(
    val productCategory: ProductCategory,
    val destination: Destination,
)
