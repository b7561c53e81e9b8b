/*
 * Wraps the complete row list that each category screen update emits.
 */
package com.velvaren.syvazo.categories.viewmodel

import com.velvaren.syvazo.categories.view.entity.ProductCategoryViewEntity

sealed class ProductCategoryUiEvent(
    val items: List<ProductCategoryViewEntity>
)
