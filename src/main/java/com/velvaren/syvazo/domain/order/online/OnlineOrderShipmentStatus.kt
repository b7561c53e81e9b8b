package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** A shipment's status: its text and colour. */
data class OnlineOrderShipmentStatus(
    val statusText: String,
    val colorContext: OnlineOrderShipmentStatusContext,
) : Serializable
