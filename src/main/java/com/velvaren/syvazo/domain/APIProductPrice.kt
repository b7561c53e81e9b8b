package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A price sent by the backend: the amount, its kind, an optional second amount and notes. */
@JsonClass(generateAdapter = true)
data class APIProductPrice(
    @Json(name = "money") val money: APIMoney,
    @Json(name = "type") val type: APIPriceType,
    @Json(name = "secondaryMoney") val secondaryMoney: APIMoney? = null,
    @Json(name = "markupStrings") val markupStrings: List<APIMarkupString>? = null
)
