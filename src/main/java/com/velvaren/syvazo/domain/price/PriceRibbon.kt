package com.velvaren.syvazo.domain.price

/** The ribbon shown on a price. */
enum class PriceRibbon {
    PREMIUM
}
