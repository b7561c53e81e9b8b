package com.velvaren.syvazo.domain.payment

/** The state of an order's payment, with its message or its error details. */
data class PaymentStatus(
    val transactionStatus: PaymentTransactionStatus,
    val statusDetails: PaymentStatusDetails?,
    val errorDetails: PaymentErrorDetails?,
)
