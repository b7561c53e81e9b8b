package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** Opens the order details screen, with its orderId. */
data class OrderDetailsDestination(
    val orderId: OnlineOrderId,
) : Destination
