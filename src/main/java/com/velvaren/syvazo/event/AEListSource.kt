package com.velvaren.syvazo.event

/**
 * Screen that a product list was shown on. Each constant logs as [value].
 */
enum class AEListSource(val value: String) {
    CATEGORY("category"),
    CLICK_AND_COLLECT("click_and_collect"),
    HOME("home"),
    PREMIUM("premium"),
    PRODUCT_CARD("product_card"),
    SEARCH("search"),
    AUTOCOMPLETE("autocomplete"),
    LANDING_PAGE("landing_page"),
    CART("cart"),
    OUTLET("outlet"),
    ORDER_HISTORY("order_history"),
    WISHLIST("wishlist"),
    AVAILABLE_FUNDS("available_funds"),
    RECOMMENDATIONS("recommendations"),
    ACCOUNT("account");

    fun paramValue(): String = value
}
