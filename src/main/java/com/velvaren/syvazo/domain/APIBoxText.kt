/*
 * Holds one text box read from API JSON: a required sort key and header, plus optional short text,
 * long text and link that default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBoxText(
    @Json(name = "sortId") val sortId: Int,
    @Json(name = "header") val header: String,
    @Json(name = "textShort") val textShort: String? = null,
    @Json(name = "textLong") val textLong: String? = null,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
)
