package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The ids of the inbox's messages, as the backend sends them. */
data class APIMCCMessageSummary(
    @Json(name = "ids") val ids: List<Long>,
)
