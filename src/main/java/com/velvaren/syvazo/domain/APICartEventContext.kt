package com.velvaren.syvazo.domain

/** The values of the backend's CartEventContext field. */
enum class APICartEventContext {
    CART,
    PRODUCT,
    SEARCH
}
