package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.order.OrderHistoryType

/** Opens the order history screen, with its orderHistoryType. */
data class OrderHistoryDestination(
    val orderHistoryType: OrderHistoryType,
) : Destination
