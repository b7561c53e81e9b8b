package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** Identifier of an order placed online. */
data class OnlineOrderId(val value: String) : Serializable
