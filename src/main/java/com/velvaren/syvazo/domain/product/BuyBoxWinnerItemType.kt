package com.velvaren.syvazo.domain.product

/** The kinds of item of a product's buy box. */
enum class BuyBoxWinnerItemType {
    STORE_PICKUP,
    DELIVERY_INFO,
    RETURN_INFO,
    AVAILABLE_FUNDS,
    GENERIC_ITEM,
    ESTIMATED_DELIVERY_TIME,
}
