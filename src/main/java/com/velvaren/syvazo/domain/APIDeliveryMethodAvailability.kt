/*
 * Decodes whether one delivery method is available, with a subscription ribbon flag and optional
 * minimum cost, price ribbon and description.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvaren.syvazo.domain.price.PriceRibbon

/**
 * Both Booleans lack defaults, so a body missing either fails to decode, while absent optional
 * fields become null.
 */
@JsonClass(generateAdapter = true)
data class APIDeliveryMethodAvailability(
        @Json(name = "deliveryMethod")
        val deliveryMethod: APIDeliveryMethod,
        @Json(name = "availability")
        val availability: Boolean,
        @Json(name = "subscriptionRibbonAvailability")
        val subscriptionRibbonAvailability: Boolean,
        @Json(name = "minCost")
        val minCost: APIMoney? = null,
        @Json(name = "priceRibbon")
        val priceRibbon: PriceRibbon? = null,
        @Json(name = "description")
        val description: String? = null,
)
