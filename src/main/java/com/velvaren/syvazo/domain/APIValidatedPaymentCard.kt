package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ValidatedPaymentCard as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIValidatedPaymentCard(
    @Json(name = "uid") val uid: String,
)
