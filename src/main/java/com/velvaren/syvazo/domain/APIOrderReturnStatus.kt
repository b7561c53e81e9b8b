/*
 * Holds a return's status text and color, with a Moshi adapter generated from the annotation.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnStatus(
    @Json(name = "description")
    val description: String,
    @Json(name = "statusColor")
    val statusColor: APIColor,
)
