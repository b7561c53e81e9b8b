package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's CartOperationError as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APICartOperationError(
    @Json(name = "errorMessage") val errorMessage: String,
)
