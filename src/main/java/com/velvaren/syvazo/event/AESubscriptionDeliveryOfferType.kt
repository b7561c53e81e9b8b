package com.velvaren.syvazo.event

/**
 * Delivery offered with the subscription. Each constant logs as [value].
 */
enum class AESubscriptionDeliveryOfferType(val value: String) {
    CARRIER("carrier"),
    DELIVERY_POINT("delivery_point");

    fun analyticsValue(): String = value
}
