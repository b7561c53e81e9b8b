/*
 * Groups delivery methods under one section title, which is a markup string; both fields are
 * required when read from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableDeliveryMethodSection (
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "deliveryMethods") val deliveryMethods: Array<APIAvailableDeliveryMethod>
)
