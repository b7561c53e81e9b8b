package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ChosenBankTransfer as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIChosenBankTransfer(
    @Json(name = "channelType") val channelType: String? = null,
)
