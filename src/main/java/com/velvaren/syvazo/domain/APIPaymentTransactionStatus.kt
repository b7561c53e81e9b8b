package com.velvaren.syvazo.domain

/** The values of the backend's PaymentTransactionStatus field. */
enum class APIPaymentTransactionStatus {
    FAILED,
    PROCESSING,
    SUCCESS
}
