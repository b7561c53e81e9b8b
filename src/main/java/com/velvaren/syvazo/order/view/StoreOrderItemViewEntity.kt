package com.velvaren.syvazo.order.view

import com.velvaren.syvazo.common.model.Label

/** A store purchase as a row of the store order history: its head, its products and where it was made. */
data class StoreOrderItemViewEntity(
    val summary: StoreHistorySummaryViewEntity,
    val products: List<OrderHistoryProductViewEntity>,
    val orderType: Label,
)
