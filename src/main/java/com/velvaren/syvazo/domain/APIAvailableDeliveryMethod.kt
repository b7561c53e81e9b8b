/*
 * Describes one delivery method on offer: the icon URL and name are required. The description,
 * price, additional info and delivery info are optional and default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableDeliveryMethod(
    @Json(name = "iconUrl")
    val iconUrl: APIImageUrl,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "price")
    val price: APIDeliveryMethodPrice? = null,
    @Json(name = "additionalInfo")
    val additionalInfo: APIMarkupString? = null,
    @Json(name = "deliveryInfo")
    val deliveryInfo: APIMarkupString? = null,
)
