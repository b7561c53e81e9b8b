package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** How a retail price is shown: crossed out, with a star, with a description. */
@JsonClass(generateAdapter = true)
data class APIRetailPriceDetails(
    @Json(name = "isCrossedOut") val isCrossedOut: Boolean,
    @Json(name = "showStar") val showStar: Boolean,
    @Json(name = "priceDescription") val priceDescription: APIMarkupString? = null
)
