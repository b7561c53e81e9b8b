/*
 * Carries the chosen delivery methods as an array and the recipient address id, both required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICartDeliveryDetails(
    @Json(name = "deliveryMethods")
    val deliveryMethods: Array<APIChosenDelivery>,
    @Json(name = "recipientAddressId")
    val recipientAddressId: String
)
