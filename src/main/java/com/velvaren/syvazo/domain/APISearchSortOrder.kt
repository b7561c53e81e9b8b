/*
 * Holds one search sort option as two required strings, a name and a type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISearchSortOrder(
        @Json(name="name") val name: String,
        @Json(name="type") val type: String
)
