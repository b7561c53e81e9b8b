package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** A product category: its id and name. */
data class ProductCategory(
    val id: ProductCategoryId,
    val name: ProductCategoryName,
) : Serializable
