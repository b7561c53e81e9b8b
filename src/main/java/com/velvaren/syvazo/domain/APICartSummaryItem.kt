/*
 * Cart summary line with a title and a description. children nests further items of the same type
 * and defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICartSummaryItem(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "children") val children: Array<APICartSummaryItem>? = null,
)
