package com.velvaren.syvazo.domain.product

/** What kind of product an offer sells. */
enum class ProductType {
    REGULAR,
    DIGITAL,
    GIFT_CARD,
}
