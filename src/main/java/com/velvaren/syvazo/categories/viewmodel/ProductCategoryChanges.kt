package com.velvaren.syvazo.categories.viewmodel

import com.velvaren.syvazo.categories.view.entity.ProductCategoryViewEntity

/** New rows that the list shows with its change animations. */
class ProductCategoryAnimatedChange(items: List<ProductCategoryViewEntity>) : ProductCategoryUiEvent(items)

/** New rows that the list shows at once, without animating. */
class ProductCategoryNonAnimatedChange(items: List<ProductCategoryViewEntity>) : ProductCategoryUiEvent(items)
