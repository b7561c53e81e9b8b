package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductId

/**
 * onClick takes the product id, and data-class equality compares the lambda by reference.
 */
data class LikeActionViewEntity(
    val label: Label,
    val icon: Image,
    val onClick: (ProductId) -> Unit,
)
