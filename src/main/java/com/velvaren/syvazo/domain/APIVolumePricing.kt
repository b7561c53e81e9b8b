/*
 * Pairs a quantity with its quantity and unit-price labels and a total price; no field has a
 * default.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIVolumePricing(
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "quantityLabel") val quantityLabel: String,
    @Json(name = "unitPriceLabel") val unitPriceLabel: String,
    @Json(name = "totalPrice") val totalPrice: APIMoney
)
