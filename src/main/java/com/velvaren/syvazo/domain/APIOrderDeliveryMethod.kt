/*
 * Models one delivery option for an order: deliveryMethod and available must be present, while the
 * other six properties default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderDeliveryMethod(
    @Json(name = "deliveryMethod") val deliveryMethod: APIDeliveryMethod,
    @Json(name = "available") val available: Boolean,
    @Json(name = "minCost") val minCost: APIPrice? = null,
    @Json(name = "unavailableMessage") val unavailableMessage: String? = null,
    @Json(name = "infoMessage") val infoMessage: APIMarkupString? = null,
    @Json(name = "priceRibbon") val priceRibbon: APIPriceRibbon? = null,
    @Json(name = "deliveryMethodRibbon") val deliveryMethodRibbon: APIRibbon? = null,
    @Json(name = "shippingInfo") val shippingInfo: APIMarkupString? = null
)
