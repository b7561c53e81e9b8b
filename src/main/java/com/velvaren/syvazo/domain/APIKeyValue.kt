/*
 * A pair of required strings, a key and a value, in their JSON object form.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIKeyValue(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
)
