/*
 * Pairs a phone label with its number, both required strings in JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStorePhone(
    @Json(name = "name") val name: String,
    @Json(name = "number") val number: String
)
