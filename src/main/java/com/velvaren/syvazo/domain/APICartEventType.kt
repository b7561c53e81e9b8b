package com.velvaren.syvazo.domain

/** The values of the backend's CartEventType field. */
enum class APICartEventType {
    ADD_TO_CART,
    REMOVE_FROM_CART
}
