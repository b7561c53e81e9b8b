package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A benefit of a card: title, icon and optional details. */
@JsonClass(generateAdapter = true)
data class APICardBenefitInfo(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "iconUrl") val iconUrl: String,
    @Json(name = "details") val details: APIInfoDetails? = null
)
