package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.order.online.OrderActionState

/** Whether an order can be returned, the message on it and the seller's own return page. */
data class OnlineOrderReturnOptionDetails(
    val actionState: OrderActionState,
    val returnMessage: MarkupString?,
    val externalReferenceUrl: String?,
)
