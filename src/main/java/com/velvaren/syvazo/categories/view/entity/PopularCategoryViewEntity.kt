package com.velvaren.syvazo.categories.view.entity

import com.velvaren.syvazo.domain.product.category.ProductCategoryName

/** A popular category: its name and what a tap on it does. */
data class PopularCategoryViewEntity(
    val name: ProductCategoryName,
    val onClick: () -> Unit,
)
