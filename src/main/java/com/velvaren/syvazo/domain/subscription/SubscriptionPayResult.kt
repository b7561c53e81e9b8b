package com.velvaren.syvazo.domain.subscription

import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.PaymentUrl

/** The answer to a subscription payment: its status and where the payment goes on, if anywhere. */
data class SubscriptionPayResult(
    val paymentTransactionStatus: PaymentTransactionStatus,
    val paymentUrl: PaymentUrl?,
    val cvvRedirectUrl: CvvRedirectUrl?,
    val paymentOperator: PaymentOperator,
    val subscriptionOrderId: String?,
)
