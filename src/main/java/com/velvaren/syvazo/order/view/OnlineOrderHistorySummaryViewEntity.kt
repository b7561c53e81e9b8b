package com.velvaren.syvazo.order.view

import com.velvaren.syvazo.common.model.Label

/**
 * The head of an order in the order history: its number, total, shipment statuses, date and
 * pick-up codes, with the action that copies the order number.
 */
data class OnlineOrderHistorySummaryViewEntity(
    val orderNumber: String,
    val totalPrice: Label,
    val shipmentStatuses: List<ShipmentStatusViewEntity>,
    val dateLabel: Label?,
    val pickupLabel: Label?,
    val onCopyOrderIdClick: (String) -> Unit,
)
