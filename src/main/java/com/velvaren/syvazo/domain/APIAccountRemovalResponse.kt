package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up APIAccountRemovalResponseJsonAdapter for this class. Both properties are
 * required.
 */
@JsonClass(generateAdapter = true)
data class APIAccountRemovalResponse(
    @Json(name = "status") val status: APIAccountRemovalStatus,
    @Json(name = "content") val content: APIAccountRemovalContent
)
