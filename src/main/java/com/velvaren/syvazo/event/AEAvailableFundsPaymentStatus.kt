package com.velvaren.syvazo.event

/**
 * Outcome of a payment with available funds. Each constant logs as [value].
 */
enum class AEAvailableFundsPaymentStatus(val value: String) {
    SUCCESS("success"),
    PROCESSING("processing"),
    CONNECTION_ERROR("connection_error"),
    UNKNOWN_ERROR("unknown_error")
}
