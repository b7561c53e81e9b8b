package com.velvaren.syvazo.domain.order.online.cancel

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId

/** What is kept of an order being cancelled, for the confirmation and analytics. */
data class CancelOrderMetadata(
    val orderId: OnlineOrderId,
    val paymentMethod: String,
    val deliveryMethod: String,
    val totalPrice: Money,
)
