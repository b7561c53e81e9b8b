package com.velvaren.syvazo.domain.itemquantity

/** The screen the quantity picker was opened from: the product card, or a line of the cart. */
enum class ItemQuantitySource {
    PRODUCT_CARD,
    CART,
}
