package com.velvaren.syvazo.order.view

import com.velvaren.syvazo.common.model.Label

/** The head of a store purchase in the order history: its receipt number, date and total. */
data class StoreHistorySummaryViewEntity(
    val orderId: Label,
    val placeDateTime: Label,
    val totalPrice: Label,
)
