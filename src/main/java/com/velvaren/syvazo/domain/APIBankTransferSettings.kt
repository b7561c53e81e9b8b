package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The banks offered for a transfer. */
@JsonClass(generateAdapter = true)
data class APIBankTransferSettings(
    @Json(name = "channels") val channels: List<APIBankChannel>
)
