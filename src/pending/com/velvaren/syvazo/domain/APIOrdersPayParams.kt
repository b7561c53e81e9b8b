package com.velvaren.syvazo.domain

import syvazo.ChosenDeliveryMethod
import syvazo.ChosenSubscriptionRecurringPayment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only chosenPaymentMethod and orderIds are required. Every other field defaults to null, so one
 * instance carries whichever codes or wallet payload apply.
 */
@JsonClass(generateAdapter = true)
data class APIOrdersPayParams(
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "orderIds") val orderIds: Array<String>,
    @Json(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "authCode") val authCode: String? = null,
    @Json(name = "blikCode") val blikCode: String? = null,
    @Json(name = "cvvCode") val cvvCode: String? = null,
    @Json(name = "googlePay") val googlePay: String? = null,
    @Json(name = "applePay") val applePay: String? = null,
    @Json(name = "chosenSubscriptionRecurringPayment") val chosenSubscriptionRecurringPayment: ChosenSubscriptionRecurringPayment? = null,
    @Json(name = "placeSystem") val placeSystem: PlaceSystem? = null,
    @Json(name = "chosenDeliveryMethods") val chosenDeliveryMethods: Array<ChosenDeliveryMethod>? = null,
) {

    /**
     * Each constant's value string equals its own name, so renaming a constant means updating both
     * strings.
     */
    @JsonClass(generateAdapter = false)
    enum class PlaceSystem(private val value: String) {
        @Json(name = "CART")
        CART("CART"),

        @Json(name = "ORDER_DETAILS")
        ORDER_DETAILS("ORDER_DETAILS")
        ;
    }
}
