package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A bottom sheet section: optional title and its captions. */
@JsonClass(generateAdapter = true)
data class APIBottomSheetSection(
    @Json(name = "content") val content: APIBottomSheetSectionContent,
    @Json(name = "title") val title: APIMarkupString? = null
)
