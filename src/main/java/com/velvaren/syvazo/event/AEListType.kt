package com.velvaren.syvazo.event

/**
 * Kind of product list. Each constant logs as its lower-case value.
 */
enum class AEListType(private val value: String) {
    LISTING("listing"),
    SLIDER("slider"),
    SLIDER_TABS("slider_tabs"),
    RECOMMENDATIONS("recommendations"),
    UPSELL("upsell"),
    CART("cart"),
    ORDER_HISTORY("order_history"),
    WISHLIST("wishlist");

    fun paramValue(): String = value
}
