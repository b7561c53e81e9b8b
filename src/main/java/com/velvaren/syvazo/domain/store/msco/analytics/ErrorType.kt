package com.velvaren.syvazo.domain.store.msco.analytics

/** The errors a store mode purchase can end in, for analytics. */
enum class ErrorType {
    PAYMENT_FAILED_ERROR,
    PAYMENT_REJECTED_ERROR,
    SERVICE_NOT_READY_ERROR,
    FISCALIZATION_ERROR,
    OTHER_ERROR,
}
