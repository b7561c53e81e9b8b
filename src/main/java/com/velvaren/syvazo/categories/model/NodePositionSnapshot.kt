package com.velvaren.syvazo.categories.model

import com.velvaren.syvazo.common.view.ScrollPosition
import com.velvaren.syvazo.domain.product.category.ProductCategoryNode

/** An opened category and the scroll position of the level it was opened from. */
data class NodePositionSnapshot(
    var node: ProductCategoryNode,
    val scrollPosition: ScrollPosition,
)
