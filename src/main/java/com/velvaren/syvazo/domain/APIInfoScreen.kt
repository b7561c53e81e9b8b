package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's InfoScreen as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIInfoScreen(
    @Json(name = "sections") val sections: Array<APIInfoScreenSection>,
)
