package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The captions of a bottom sheet section. */
@JsonClass(generateAdapter = true)
data class APIBottomSheetSectionContent(
    @Json(name = "captions") val captions: List<APIBottomSheetSectionCaption>
)
