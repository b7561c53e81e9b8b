package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A caption in a bottom sheet section: optional title and text. */
@JsonClass(generateAdapter = true)
data class APIBottomSheetSectionCaption(
    @Json(name = "text") val text: APIMarkupString,
    @Json(name = "title") val title: APIMarkupString? = null
)
