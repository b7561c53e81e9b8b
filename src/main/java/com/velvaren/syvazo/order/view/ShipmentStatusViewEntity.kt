package com.velvaren.syvazo.order.view

import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentStatus
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentStatusContext

/**
 * The status of one shipment of an order, shown as a coloured tag.
 */
data class ShipmentStatusViewEntity(
    val status: OnlineOrderShipmentStatus,
) {
    val text: String get() = status.statusText

    val isWarning: Boolean get() = status.colorContext == OnlineOrderShipmentStatusContext.RED
}
