package com.velvaren.syvazo.event

/**
 * Error that ended a store-mode (mobile self check-out) cart. Each constant logs as its lower-case value.
 */
enum class AEMSCOCartErrorType(private val value: String) {
    SERVICE_NOT_READY_ERROR("service_not_ready_error"),
    PAYMENT_FAILED_ERROR("payment_failed_error"),
    PAYMENT_REJECTED_ERROR("payment_rejected_error"),
    FISCALIZATION_ERROR("fiscalization_error"),
    OTHER_ERROR("other_error");

    fun paramValue(): String = value
}
