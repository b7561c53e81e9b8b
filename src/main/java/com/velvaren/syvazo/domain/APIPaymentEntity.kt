package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A payment operator's identifier. */
@JsonClass(generateAdapter = true)
data class APIPaymentEntity(
    @Json(name = "identifier") val identifier: String
)
