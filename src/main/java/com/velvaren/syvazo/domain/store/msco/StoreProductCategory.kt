package com.velvaren.syvazo.domain.store.msco

import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName

/** The category of a store product: its id and name. */
data class StoreProductCategory(
    val id: ProductCategoryId,
    val name: ProductCategoryName,
)
