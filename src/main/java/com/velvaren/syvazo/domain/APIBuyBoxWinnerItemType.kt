package com.velvaren.syvazo.domain

/** The kinds of items in a product's buy box. */
enum class APIBuyBoxWinnerItemType {
    STORE_PICKUP,
    DELIVERY_INFO,
    RETURN_INFO,
    AVAILABLE_FUNDS,
    GENERIC,
    ESTIMATED_DELIVERY_TIME
}
