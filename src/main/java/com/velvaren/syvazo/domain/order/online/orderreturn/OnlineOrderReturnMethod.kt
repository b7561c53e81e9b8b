package com.velvaren.syvazo.domain.order.online.orderreturn

/** A way to send a return back, and whether it can be chosen. */
data class OnlineOrderReturnMethod(
    val id: OnlineOrderReturnMethodId,
    val name: String,
    val isAvailable: Boolean,
    val additionalInfo: String?,
)
