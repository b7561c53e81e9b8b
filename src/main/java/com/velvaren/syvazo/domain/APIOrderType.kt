package com.velvaren.syvazo.domain

/** The values of the backend's OrderType field. */
enum class APIOrderType {
    DIGITAL,
    GIFT_CARD,
    REGULAR
}
