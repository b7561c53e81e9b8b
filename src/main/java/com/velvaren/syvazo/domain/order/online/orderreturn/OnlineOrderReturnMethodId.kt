package com.velvaren.syvazo.domain.order.online.orderreturn

/** The id of a way to send a return back. */
data class OnlineOrderReturnMethodId(val value: String)
