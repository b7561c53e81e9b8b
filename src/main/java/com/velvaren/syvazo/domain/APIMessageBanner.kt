package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A banner with a message, its background colour, an optional ribbon and whether it can be closed. */
@JsonClass(generateAdapter = true)
data class APIMessageBanner(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "backgroundColor") val backgroundColor: APIColor,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
    @Json(name = "isClosable") val isClosable: Boolean = false
)
