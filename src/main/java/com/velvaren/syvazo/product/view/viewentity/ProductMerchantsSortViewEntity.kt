package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label

/**
 * The line that says how the merchants' offers are ordered; tapping it explains the order.
 */
data class ProductMerchantsSortViewEntity(
    val sortOrderText: Label,
    val sortOrderClick: () -> Unit,
)
