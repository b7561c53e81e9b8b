package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.product.category.ProductCategoryName

/**
 * A box's ad placement came into view: the ids of the products it shows, their categories, and
 * whether the box has a "show all" link.
 */
data class AdsPlacementDisplayed(
    val products: List<String>,
    val categories: List<ProductCategoryName>,
    val hasHeaderShowAllButton: Boolean,
)
