package com.velvaren.syvazo.domain.payment

/** The state of a payment transaction. */
enum class PaymentTransactionStatus {
    PROCESSING,
    SUCCESS,
    FAILURE
}
