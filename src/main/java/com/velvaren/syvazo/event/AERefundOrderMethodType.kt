package com.velvaren.syvazo.event

/**
 * Way an order is refunded. Each constant logs as [value].
 */
enum class AERefundOrderMethodType(val value: String) {
    GIFT_CARD("gift_card"),
    PAYMENT_METHOD("payment_method")
}
