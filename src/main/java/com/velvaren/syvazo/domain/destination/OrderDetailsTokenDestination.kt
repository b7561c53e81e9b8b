package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.order.online.OnlineOrderToken

/** Opens the order details token screen, with its orderToken. */
data class OrderDetailsTokenDestination(
    val orderToken: OnlineOrderToken,
) : Destination
