package com.velvaren.syvazo.domain.purchase

import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails

/** The answer to placing a cart's orders. */
sealed class PurchaseCreateOrdersResult

/**
 * The orders were placed: their ids, whether they must be paid now, the payment message and the
 * annex id that the payment carries on.
 */
data class PurchaseCreateOrdersSuccess(
    val isPaymentRequired: Boolean,
    val onlineOrderIds: List<OnlineOrderId>,
    val purchaseOrdersPaymentStatusDetails: PaymentStatusDetails?,
    val annexId: String?,
) : PurchaseCreateOrdersResult()

/** The orders were refused, with the error's code and description. */
data class PurchaseCreateOrdersErrors(
    val code: String?,
    val errorDescription: String?,
) : PurchaseCreateOrdersResult()
