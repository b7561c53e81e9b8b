/*
 * Holds one return instruction's required title and markup subtitle, with a generated Moshi
 * adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderReturnInstructionDetail(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: APIMarkupString,
)
