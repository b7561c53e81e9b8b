package com.velvaren.syvazo.event

/**
 * Place in the app from which the login or registration screen was opened. Each constant logs as [value].
 */
enum class AELoginViewSource(val value: String) {
    ACCOUNT("account"),
    CART("cart"),
    WISHLIST("wishlist"),
    ONBOARDING("onboarding"),
    STORE_MODE("store_mode");

    fun paramValue(): String = value
}
