/*
 * Logs the payment result of an order as a single order_payment_status event on the EventLogger
 * and keeps no state.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.platformanalytics.PurchaseOrderAnalytics

/**
 * Logs `order_payment_status` for the payment of an order opened from the order history.
 */
class PurchaseOrderAnalyticsImpl(
    private val eventLogger: EventLogger,
) : PurchaseOrderAnalytics {

    override fun trackPaymentCompletion(
        orderId: OnlineOrderId,
        money: Money,
        transactionStatus: PaymentTransactionStatus,
        blik: Boolean?,
        paymentMethod: String,
        supplementPaymentMethod: String?,
    ) = eventLogger.log(
        "order_payment_status",
        "transaction_id" to orderId.value, "value" to money.amount.toDouble(), "currency" to money.currency,
        "status" to transactionStatus, "blik" to blik, "payment_method" to paymentMethod,
        "supplement_payment_method" to supplementPaymentMethod,
    )
}
