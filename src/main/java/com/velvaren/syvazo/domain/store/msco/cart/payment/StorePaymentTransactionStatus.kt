package com.velvaren.syvazo.domain.store.msco.cart.payment

/** The state of a store mode payment. */
enum class StorePaymentTransactionStatus {
    SUCCESS,
    PROCESSING,
    FISCALIZATION_FAILED,
    PAYMENT_FAILED,
    PAYMENT_REJECTED,
    SERVICE_NOT_READY,
}
