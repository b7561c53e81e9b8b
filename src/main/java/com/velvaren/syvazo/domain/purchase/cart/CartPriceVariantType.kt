package com.velvaren.syvazo.domain.purchase.cart

/** Which of a cart's prices the user picked: the retail one or the one with a subscription. */
enum class CartPriceVariantType {
    RETAIL,
    PREMIUM
}
