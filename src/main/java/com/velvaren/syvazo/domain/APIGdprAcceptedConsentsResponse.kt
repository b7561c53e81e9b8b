package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/** The backend's answer to saved consents: when it saved them. */
data class APIGdprAcceptedConsentsResponse(
    @Json(name = "time") val time: LocalDateTime,
)
