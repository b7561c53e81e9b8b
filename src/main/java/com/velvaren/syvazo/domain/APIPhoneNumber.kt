package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's PhoneNumber as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIPhoneNumber(
    @Json(name = "phoneNumber") val phoneNumber: String,
)
