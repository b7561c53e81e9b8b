package com.velvaren.syvazo.event

/**
 * Screen on which the estimated shipping date was tapped. Each constant logs as [value].
 */
enum class AEEstimatedShippingClickSource(val value: String) {
    CART("cart"),
    LISTING("listing"),
    PRODUCT_PAGE("product_page"),
    SHOPPING_LIST("shopping_list")
}
