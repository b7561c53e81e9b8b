package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.payment.PaymentOperator

/** The entity that provides a payment method, by its identifier, and the operator behind it. */
data class PaymentEntity(
    val identifier: String,
    val operator: PaymentOperator,
)
