package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's CreditCardPreview as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICreditCardPreview(
    @Json(name = "token") val token: String,
)
