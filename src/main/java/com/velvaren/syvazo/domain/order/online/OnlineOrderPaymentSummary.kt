package com.velvaren.syvazo.domain.order.online

import java.io.Serializable

/** How an online order was paid, as text. */
@JvmInline
value class OnlineOrderPaymentSummary(val value: String) : Serializable
