/*
 * Moshi-mapped order validation response: merchant and delivery cost must be present or parsing
 * fails, while encouragement and favourite delivery points default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIValidateOrderDetails(
    @Json(name = "merchant")
    val merchant: APIMerchant,
    @Json(name = "deliveryCost")
    val deliveryCost: APIMoney,
    @Json(name = "deliveryMethodEncouragement")
    val deliveryMethodEncouragement: APIDeliveryMethodEncouragement? = null,
    @Json(name = "favouriteDeliveryPoints")
    val favouriteDeliveryPoints: APIFavouriteDeliveryPoints? = null,
)
