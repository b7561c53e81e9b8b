package com.velvaren.syvazo.domain

/** The values of the backend's ProductType field. */
enum class APIProductType {
    DIGITAL,
    GIFT_CARD,
    REGULAR
}
