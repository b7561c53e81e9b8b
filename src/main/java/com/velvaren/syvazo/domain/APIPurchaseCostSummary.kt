/*
 * Holds the money amounts of a purchase's cost breakdown; only totalCostWithoutDelivery may be
 * left out, and it then defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPurchaseCostSummary(
    @Json(name = "productCost") val productCost: APIMoney,
    @Json(name = "deliveryCost") val deliveryCost: APIMoney,
    @Json(name = "totalCost") val totalCost: APIMoney,
    @Json(name = "amountToPay") val amountToPay: APIMoney,
    @Json(name = "totalCostWithoutDelivery") val totalCostWithoutDelivery: APIMoney? = null
)
