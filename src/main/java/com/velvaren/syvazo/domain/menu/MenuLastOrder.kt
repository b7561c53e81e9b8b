package com.velvaren.syvazo.domain.menu

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** The user's last order that the menu shows: its id, its state and the text about it. */
data class MenuLastOrder(
    val orderId: OnlineOrderId,
    val orderStatus: MenuLastOrderStatus,
    val description: MarkupString,
)
