/*
 * Pairs a required cart item with a required price, mapped to the JSON keys item and price.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInstallmentPaymentCalculatorSubscription(
    @Json(name = "item") val item: APICustomCartItem,
    @Json(name = "price") val price: APIMoney,
)
