package com.velvaren.syvazo.event

/**
 * Flow in which a payment method is chosen. Each constant logs as [value].
 */
enum class AEPaymentMethodSelectionFlow(val value: String) {
    CART("cart"),
    MSCO("msco"),
    SUBSCRIPTION("subscription"),
    SUBSCRIPTION_RENEWAL("subscription_renewal"),
    RETRY_PAYMENT("retry_payment")
}
