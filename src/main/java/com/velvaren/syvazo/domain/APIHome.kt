package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The backend's home screen: its boxes and the greeting. */
data class APIHome(
    @Json(name = "boxes") val boxes: APIBoxesDefinition,
    @Json(name = "greeting") val greeting: APIGreeting,
)
