package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The available funds tutorial as the backend sends it: title and subtitle in markup, its section and the call-to-action label. */
data class APIAvailableFundsTutorial(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "subtitle") val subtitle: APIMarkupString,
    @Json(name = "tutorialSection") val tutorialSection: APIBottomSheetSection,
    @Json(name = "cta") val cta: String,
)
