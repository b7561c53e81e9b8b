package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** A product's categories from the top one down. */
data class ProductCategoryHierarchy(
    val category: List<ProductCategory>,
) : Serializable
