/*
 * Holds one offer as Moshi reads it from JSON, with each @Json name equal to its property name.
 * The first six properties must appear in the JSON; the last four may be left out and then default
 * to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICurrentOffer(
    @Json(name = "loyaltyProgramPromo") val loyaltyProgramPromo: Boolean,
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "merchant") val merchant: APIMerchantInfo,
    @Json(name = "deliveryPromise") val deliveryPromise: APIDeliveryPromise,
    @Json(name = "productPrice") val productPrice: APIProductPrice,
    @Json(name = "productType") val productType: APIProductType,
    @Json(name = "currentPrice") val currentPrice: APIMoney? = null,
    @Json(name = "volumePricings") val volumePricings: Array<APIVolumePricing>? = null,
    @Json(name = "offerActionBar") val offerActionBar: APIOfferActionBar? = null,
    @Json(name = "isDifferentialPricing") val isDifferentialPricing: Boolean? = null
)
