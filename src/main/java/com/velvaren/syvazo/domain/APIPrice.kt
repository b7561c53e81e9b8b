/*
 * Holds a price parsed by Moshi: a required current price and price type, and a retail price that
 * is null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APIPrice(
        @Json(name = "currentPrice") public val currentPrice: APIMoney,
        @Json(name = "currentPriceType") public val currentPriceType: APIPriceType,
        @Json(name = "retailPrice") public val retailPrice: APIMoney? = null
)
