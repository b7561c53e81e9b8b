package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's FormErrorResponse as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIFormErrorResponse(
    @Json(name = "fieldErrors") val fieldErrors: Array<APIFieldError>,
)
