/*
 * One info screen section: a plain title and a markup description, both required in JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInfoScreenSection(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: APIMarkupString
)
