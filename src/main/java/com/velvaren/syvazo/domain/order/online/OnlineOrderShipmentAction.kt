package com.velvaren.syvazo.domain.order.online

/** What the user may do with a shipment. */
enum class OnlineOrderShipmentAction {
    CANCEL
}
