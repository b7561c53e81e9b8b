package com.velvaren.syvazo.domain.payment.method

import com.velvaren.syvazo.domain.payment.PaymentOperator

/**
 * The entity that provides a payment method, by its identifier, and the operator behind it;
 * [isActive] when it takes a one-time card without a stored one (the backend sends no such flag
 * yet, so it is false unless set).
 */
data class PaymentEntity(
    val identifier: String,
    val operator: PaymentOperator,
    val isActive: Boolean = false,
)
