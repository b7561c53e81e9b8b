package com.velvaren.syvazo.domain.empikanalytics

/** The kinds of cartEventContext the app tells apart. */
enum class CartEventContext {
    CART,
    PRODUCT,
    SEARCH
}
