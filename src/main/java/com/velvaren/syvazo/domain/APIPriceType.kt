package com.velvaren.syvazo.domain

/** The values of the backend's PriceType field. */
enum class APIPriceType {
    PREMIUM,
    VELVAREN_COM
}
