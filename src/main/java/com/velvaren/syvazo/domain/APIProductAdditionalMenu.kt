/*
 * Moshi-parsed menu entry pairing a name with a destination URL, both non-null strings.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductAdditionalMenu(
    @Json(name = "name")
    val name: String,
    @Json(name = "destinationUrl")
    val destinationUrl: String
)
