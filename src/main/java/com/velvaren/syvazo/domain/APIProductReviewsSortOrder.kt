/*
 * Pairs a sort order's name with its type string, both required in JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductReviewsSortOrder(
    @Json(name = "name")
    val name: String,
    @Json(name = "type")
    val type: String
)
