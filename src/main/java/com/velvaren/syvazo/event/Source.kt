package com.velvaren.syvazo.event

/**
 * Screen from which the product info card was opened. Each constant logs as [value].
 */
enum class Source(val value: String) {
    PRODUCT_CARD("product_card"),
    LISTING("listing"),
    CART("cart")
}
