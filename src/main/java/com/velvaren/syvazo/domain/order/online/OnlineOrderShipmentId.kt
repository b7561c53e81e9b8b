package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** A shipment's id within an online order. */
@JvmInline
value class OnlineOrderShipmentId(val value: String) : Serializable
