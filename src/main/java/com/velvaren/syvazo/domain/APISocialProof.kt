package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's SocialProof as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APISocialProof(
    @Json(name = "label") val label: APIMarkupString,
)
