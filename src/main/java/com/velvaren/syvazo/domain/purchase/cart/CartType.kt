package com.velvaren.syvazo.domain.purchase.cart

/** The kinds of cartType the app tells apart. */
enum class CartType {
    MIXED,
    MULTI_MERCHANT,
    SINGLE_MERCHANT,
    VELVAREN_ONLY
}
