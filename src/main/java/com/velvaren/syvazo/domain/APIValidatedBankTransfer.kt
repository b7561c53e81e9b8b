package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ValidatedBankTransfer as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIValidatedBankTransfer(
    @Json(name = "channelType") val channelType: String,
)
