package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** What the return methods are asked for: the order and the products going back. */
data class OnlineOrderReturnMethodParams(
    val orderId: OnlineOrderId,
    val productsToReturn: List<OnlineOrderProductToReturn>,
)
