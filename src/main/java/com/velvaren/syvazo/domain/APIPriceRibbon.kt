package com.velvaren.syvazo.domain

/** The values of the backend's PriceRibbon field. */
enum class APIPriceRibbon {
    PREMIUM
}
