package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** A payment of an order from the order history: the order, the amount and whether the card was saved. */
data class OrderHistoryPurchaseAnalyticsPaymentSource(
    val orderId: OnlineOrderId,
    val value: Money,
    val isPaymentCardSaved: Boolean?,
) : PurchaseAnalyticsPaymentSource()
