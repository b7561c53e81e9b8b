package com.velvaren.syvazo.domain.payment.analytics

/** Where the user chose a payment method, for analytics. */
enum class PaymentMethodSelectionSource {
    CART,
    RETRY_PAYMENT,
    SUBSCRIPTION_FIRST_PURCHASE,
    SUBSCRIPTION_RENEWAL,
    MSCO
}
