package com.velvaren.syvazo.domain

/** The status of a store-mode payment as the backend sends it. */
enum class APIMSCOPaymentTransactionStatus {
    SUCCESS,
    PROCESSING,
    FISCALIZATION_FAILED,
    PAYMENT_FAILED,
    PAYMENT_REJECTED,
    SERVICE_NOT_READY
}
