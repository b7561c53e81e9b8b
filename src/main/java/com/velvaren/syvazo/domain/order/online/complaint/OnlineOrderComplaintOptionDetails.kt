package com.velvaren.syvazo.domain.order.online.complaint

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.order.online.OrderActionState

/** Whether a complaint can be filed for an order, the message on it and where the form is. */
data class OnlineOrderComplaintOptionDetails(
    val actionState: OrderActionState,
    val message: MarkupString?,
    val destination: Destination?,
)
