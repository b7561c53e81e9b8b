/*
 * Paging cursor read from JSON: offset is required, and nextOffset is optional and defaults to
 * null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPagingInfo(
    @Json(name = "offset") val offset: Int,
    @Json(name = "nextOffset") val nextOffset: Int? = null,
)
