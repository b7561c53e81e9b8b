package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's PasswordRemindRequest as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIPasswordRemindRequest(
    @Json(name = "email") val email: String,
)
