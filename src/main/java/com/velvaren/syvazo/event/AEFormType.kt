package com.velvaren.syvazo.event

/**
 * Form that a form event is about. Each constant logs as its lower-case value.
 */
enum class AEFormType(private val value: String) {
    DELIVERY_ADDRESS("delivery_address"),
    GIFT_CARD_ADD("gift_card_add"),
    INVOICE_ADDRESS("invoice_address"),
    LOGIN("login"),
    LOYALTY_DETAILS("loyalty_details"),
    REGISTRATION("registration");

    fun analyticsValue(): String = value
}
