package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A message on a store-mode cart item. */
@JsonClass(generateAdapter = true)
data class APIMSCOCartItemMessage(
    @Json(name = "message") val message: APIMarkupString
)
