/*
 * Holds the top-level array of delivery-method categories, which is required when read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableDeliveryMethodInfo (
    @Json(name = "categories") val categories: Array<APIAvailableDeliveryMethodCategory>
)
