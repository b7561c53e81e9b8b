package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A message box the backend sends with a screen: an optional title and its text. */
data class APIMessageBox(
    @Json(name = "message") val message: APIMarkupString,
    @Json(name = "title") val title: String? = null,
)
