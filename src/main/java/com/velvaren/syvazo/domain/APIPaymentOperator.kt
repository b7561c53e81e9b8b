package com.velvaren.syvazo.domain

/** The values of the backend's PaymentOperator field. */
enum class APIPaymentOperator {
    P24,
    PAYPO,
    PAYU,
    VELVAREN
}
