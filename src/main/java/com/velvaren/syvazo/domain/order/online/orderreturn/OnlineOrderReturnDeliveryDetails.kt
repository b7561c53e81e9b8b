package com.velvaren.syvazo.domain.order.online.orderreturn

/** How a return goes back: method, cost note and address. */
data class OnlineOrderReturnDeliveryDetails(
    val method: String,
    val costInfo: String,
    val address: String,
)
