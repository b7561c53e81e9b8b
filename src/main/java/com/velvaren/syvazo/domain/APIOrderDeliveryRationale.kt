package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Why a delivery is offered as it is: a text and optional image. */
@JsonClass(generateAdapter = true)
data class APIOrderDeliveryRationale(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "imageUrl") val imageUrl: APIImageUrl? = null
)
