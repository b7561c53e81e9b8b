package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's UploadAnalyticsEvents as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIUploadAnalyticsEvents(
    @Json(name = "events") val events: Array<APIAnalyticsEvent>,
)
