/*
 * Converts the API summary of a user's last order into its domain form, wrapping the order id and
 * translating the status through the enum mapping below.
 */
package com.velvaren.syvazo.network.model.mappers.menu

import com.velvaren.syvazo.domain.APIMenuLastOrder
import com.velvaren.syvazo.domain.APIMenuLastOrderStatus
import com.velvaren.syvazo.domain.menu.MenuLastOrder
import com.velvaren.syvazo.domain.menu.MenuLastOrderStatus
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.network.model.toMarkupString

fun APIMenuLastOrder.toMenuLastOrder(): MenuLastOrder {
    return MenuLastOrder(
        orderId = OnlineOrderId(this.orderId),
        orderStatus = this.status.toMenuLastOrderStatus(),
        description = this.description.toMarkupString(),
    )
}

/**
 * Each API status maps to the domain constant of the same name, and with no else branch a new API
 * status stops compilation until it is mapped here.
 */
fun APIMenuLastOrderStatus.toMenuLastOrderStatus(): MenuLastOrderStatus {
    return when (this) {
        APIMenuLastOrderStatus.WAITING_FOR_PAYMENT -> MenuLastOrderStatus.WAITING_FOR_PAYMENT
        APIMenuLastOrderStatus.READY_FOR_COLLECTION -> MenuLastOrderStatus.READY_FOR_COLLECTION
        APIMenuLastOrderStatus.USER_ACTION_NEEDED -> MenuLastOrderStatus.USER_ACTION_NEEDED
    }
}
