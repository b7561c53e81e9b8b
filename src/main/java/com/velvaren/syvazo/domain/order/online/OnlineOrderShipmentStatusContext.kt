package com.velvaren.syvazo.domain.order.online

/** The colour a shipment's status is shown in. */
enum class OnlineOrderShipmentStatusContext {
    RED,
    GREEN
}
