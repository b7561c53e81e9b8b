/*
 * Bundles the four order-card callbacks into one parameter. Details clicks receive an
 * OnlineOrderId, and both buttons receive OrderActionData.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import com.velvaren.syvazo.domain.account.orders.OrderActionData
import com.velvaren.syvazo.domain.order.online.OnlineOrderId

class OrderStatusActions(
    val onDetailsClick: (OnlineOrderId) -> Unit,
    val onPrimaryButtonClick: (OrderActionData) -> Unit,
    val onSecondaryButtonClick: (OrderActionData) -> Unit,
    val onShowAllClick: () -> Unit,
) {
    companion object {
        /**
         * A shared instance whose callbacks all do nothing, so any click is silently dropped.
         */
        val default = OrderStatusActions(
            onDetailsClick = {},
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
            onShowAllClick = {},
        )
    }
}
