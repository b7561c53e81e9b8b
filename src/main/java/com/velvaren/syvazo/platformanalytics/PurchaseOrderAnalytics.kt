package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus

/**
 * Reports how the payment of an order opened from the order history ended.
 */
interface PurchaseOrderAnalytics {
    fun trackPaymentCompletion(
        orderId: OnlineOrderId,
        money: Money,
        transactionStatus: PaymentTransactionStatus,
        blik: Boolean?,
        paymentMethod: String,
        supplementPaymentMethod: String?,
    )
}
