package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of cartEventType the app tells apart. */
enum class CartEventType {
    PRODUCT_ADD_TO_CART,
    PRODUCT_REMOVE_FROM_CART
}
