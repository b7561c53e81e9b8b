package com.velvaren.syvazo.event

/**
 * Delivery offered with the subscription, as Branch logs it. Each constant logs as [value].
 */
enum class BRSubscriptionDeliveryOfferType(val value: String) {
    CARRIER("carrier"),
    DELIVERY_POINT("delivery_point")
}
