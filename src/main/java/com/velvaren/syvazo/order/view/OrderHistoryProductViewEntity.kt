package com.velvaren.syvazo.order.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity

/**
 * A product line of an order in the order history: how many, its price, title and author.
 */
data class OrderHistoryProductViewEntity(
    val quantity: Int,
    val quantityLabel: Label,
    val priceViewEntity: ProductPriceViewEntity,
    val title: Label,
    val author: Label,
)
