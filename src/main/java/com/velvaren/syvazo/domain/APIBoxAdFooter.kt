package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An ad at the foot of a page: its place and ad unit. */
@JsonClass(generateAdapter = true)
data class APIBoxAdFooter(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "adUnit") val adUnit: APIGoogleCustomNativeAdUnit
)
