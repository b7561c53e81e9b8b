package com.velvaren.syvazo.domain.purchase.cart

/** The kinds of custom (non-product) items a cart can hold. */
enum class CartCustomItemType {
    PREMIUM,
}
