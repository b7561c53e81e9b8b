package com.velvaren.syvazo.domain.price

/** The kind of a price: the shop's own price or the premium members' price. */
enum class PriceType {
    VELVAREN_COM,
    PREMIUM
}
