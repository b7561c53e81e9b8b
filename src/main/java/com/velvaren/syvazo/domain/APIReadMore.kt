package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ReadMore as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIReadMore(
    @Json(name = "shortText") val shortText: APIMarkupString,
    @Json(name = "longText") val longText: APIMarkupString,
    @Json(name = "expandLabel") val expandLabel: APIMarkupString,
    @Json(name = "collapseLabel") val collapseLabel: APIMarkupString,
    @Json(name = "isExpanded") val isExpanded: Boolean? = null,
)
