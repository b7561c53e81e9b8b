package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** How the offers of a product are sorted, to show in a tooltip. */
@JsonClass(generateAdapter = true)
data class APIMerchantSortOrderInfo(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "subtitle") val subtitle: APIMarkupString,
    @Json(name = "description") val description: APIMarkupString
)
