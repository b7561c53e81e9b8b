/*
 * Display data for one product row; totalPrice already covers the whole quantity, kept both as a
 * label and as an Int.
 */
package com.velvaren.syvazo.purchase.summary.view.adapter

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity

data class PurchaseSummaryOrderProductViewEntity(
    val titleLabel: Label,
    val creatorsLabel: Label?,
    val isPremiumPrice: Boolean,
    val totalPrice: ProductPriceViewEntity,
    val quantityLabel: Label,
    val quantity: Int,
    val conditionDescription: Label?
)
