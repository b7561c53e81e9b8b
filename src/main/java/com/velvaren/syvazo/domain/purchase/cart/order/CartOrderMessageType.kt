package com.velvaren.syvazo.domain.purchase.cart.order

/** The kind of message shown on a cart order. */
enum class CartOrderMessageType {
    PREMIUM,
    PREMIUM_FREE,
    BENEFITS,
    COURIER,
    DELIVERY_TO_STORE,
    NON_VELVAREN_MERCHANT_MIN_DELIVERY_COST
}
