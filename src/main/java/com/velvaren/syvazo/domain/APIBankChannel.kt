package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A bank offered for a transfer: its type, name and logo. */
@JsonClass(generateAdapter = true)
data class APIBankChannel(
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "logoUrl") val logoUrl: String
)
