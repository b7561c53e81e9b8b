package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A profit shown by a product, of the given type with an optional text. */
@JsonClass(generateAdapter = true)
data class APIProductProfit(
    @Json(name = "type") val type: APIProductProfitType,
    @Json(name = "text") val text: APIMarkupString? = null
)
