package com.velvaren.syvazo.domain.purchase.form

/** The kind of an order: regular goods, digital goods or gift cards. */
enum class OrderType {
    REGULAR,
    DIGITAL,
    GIFT_CARD
}
