/*
 * Moshi-serialized request for paying existing orders: a chosen payment method and order ids are
 * required, with optional codes, a Google Pay token, the originating screen and delivery details.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codes and the token are plain nullable strings, and by default Moshi leaves null fields out of
 * the written JSON.
 */
@JsonClass(generateAdapter = true)
data class APIOrdersPayParams(
    @Json(name = "chosenPaymentMethod") val chosenPaymentMethod: APIChosenPaymentMethod,
    @Json(name = "orderIds") val orderIds: Array<String>,
    @Json(name = "supplementPaymentMethod") val supplementPaymentMethod: APIChosenPaymentMethod? = null,
    @Json(name = "smsCode") val smsCode: String? = null,
    @Json(name = "blikCode") val blikCode: String? = null,
    @Json(name = "cvvCode") val cvvCode: String? = null,
    @Json(name = "googlePayToken") val googlePayToken: String? = null,
    @Json(name = "placeSystem") val placeSystem: PlaceSystem? = null,
    @Json(name = "deliveryMethodIds") val deliveryMethodIds: Array<APIDeliveryMethodId>? = null,
    @Json(name = "orderNotes") val orderNotes: String? = null,
) {

    enum class PlaceSystem(private val value: String) {
        @Json(name = "CART")
        CART("CART"),

        @Json(name = "ORDER_DETAILS")
        ORDER_DETAILS("ORDER_DETAILS")
        ;
    }
}
