package com.velvaren.syvazo.domain

import syvazo.ChosenDeliveryMethod
import syvazo.ChosenSubscriptionRecurringPayment
import syvazo.a77
import syvazo.h77

/**
 * Only chosenPaymentMethod and orderIds are required. Every other field defaults to null, so one
 * instance carries whichever codes or wallet payload apply.
 */
@h77(generateAdapter = true)
data class APIOrdersPayParams(
    @a77(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @a77(name = "orderIds") val orderIds: Array<String>,
    @a77(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @a77(name = "authCode") val authCode: String? = null,
    @a77(name = "blikCode") val blikCode: String? = null,
    @a77(name = "cvvCode") val cvvCode: String? = null,
    @a77(name = "googlePay") val googlePay: String? = null,
    @a77(name = "applePay") val applePay: String? = null,
    @a77(name = "chosenSubscriptionRecurringPayment") val chosenSubscriptionRecurringPayment: ChosenSubscriptionRecurringPayment? = null,
    @a77(name = "placeSystem") val placeSystem: PlaceSystem? = null,
    @a77(name = "chosenDeliveryMethods") val chosenDeliveryMethods: Array<ChosenDeliveryMethod>? = null,
) {

    /**
     * Each constant's value string equals its own name, so renaming a constant means updating both
     * strings.
     */
    @h77(generateAdapter = false)
    enum class PlaceSystem(private val value: String) {
        @a77(name = "CART")
        CART("CART"),

        @a77(name = "ORDER_DETAILS")
        ORDER_DETAILS("ORDER_DETAILS")
        ;
    }
}
