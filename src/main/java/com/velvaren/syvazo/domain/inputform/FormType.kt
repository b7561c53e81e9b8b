package com.velvaren.syvazo.domain.inputform

/** The forms the user fills in, for analytics. */
enum class FormType {
    DELIVERY_ADDRESS,
    GIFT_CARD,
    INVOICE_ADDRESS,
    LOGIN,
    LOYALTY_DETAILS,
    REGISTRATION,
    SUBSCRIPTION_FREE_REGISTRATION,
}
