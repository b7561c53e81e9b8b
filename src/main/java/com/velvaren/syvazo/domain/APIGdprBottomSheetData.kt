package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The texts of the privacy consent sheet. */
@JsonClass(generateAdapter = true)
data class APIGdprBottomSheetData(
    @Json(name = "title") val title: String,
    @Json(name = "primaryButtonTitle") val primaryButtonTitle: String,
    @Json(name = "secondaryButtonTitle") val secondaryButtonTitle: String
)
