package com.velvaren.syvazo.event

/**
 * Screen from which a payment with available funds was started. Each constant logs as [value].
 */
enum class AEAvailableFundsPaymentEventSource(val value: String) {
    CART("cart"),
    ACCOUNT("account")
}
