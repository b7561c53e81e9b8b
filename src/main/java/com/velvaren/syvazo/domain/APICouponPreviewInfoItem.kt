package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's CouponPreviewInfoItem as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICouponPreviewInfoItem(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "icon") val icon: APIImageUrl? = null,
)
