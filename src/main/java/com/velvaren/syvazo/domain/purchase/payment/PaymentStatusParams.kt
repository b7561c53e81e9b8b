package com.velvaren.syvazo.domain.purchase.payment

/** A payment whose status is asked for: its id, and what the check sends. */
data class PaymentStatusParams(
    val paymentId: String,
    val checkPaymentStatusParams: CheckPaymentStatusParams,
)
