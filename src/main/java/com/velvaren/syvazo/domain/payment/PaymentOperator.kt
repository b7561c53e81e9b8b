package com.velvaren.syvazo.domain.payment

/** The operator that processes a payment. */
enum class PaymentOperator {
    P24,
    PAYPO,
    PAYU,
    VELVAREN
}
