package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/** A rating sent by the backend: the product's value or a merchant's average, and the number of ratings. */
@JsonClass(generateAdapter = true)
data class APIRating(
    @Json(name = "count") val count: Int,
    @Json(name = "value") val value: BigDecimal = BigDecimal.ZERO,
    @Json(name = "average") val average: BigDecimal = BigDecimal.ZERO
)
