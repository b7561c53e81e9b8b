package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's ChosenGiftCard as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIChosenGiftCard(
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "pin") val pin: String? = null,
)
