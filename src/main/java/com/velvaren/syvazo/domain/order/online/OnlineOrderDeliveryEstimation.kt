package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** When an online order is expected, as text. */
@JvmInline
value class OnlineOrderDeliveryEstimation(val value: String) : Serializable
