/*
 * Holds a payment method's title, tooltip details and image URLs, with a Moshi-generated JSON
 * adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPaymentMethodDetails(
    @Json(name = "title") val title: String,
    @Json(name = "additionalDetails") val additionalDetails: APITooltipDetails,
    @Json(name = "imageUrls") val imageUrls: Array<String>
)
