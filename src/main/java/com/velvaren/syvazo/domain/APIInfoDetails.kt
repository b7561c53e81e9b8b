/*
 * Holds a required title and an array of description markup strings, mapped by
 * APIInfoDetailsJsonAdapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInfoDetails(
        @Json(name = "title") val title: APIMarkupString,
        @Json(name = "descriptions") val descriptions: Array<APIMarkupString>
)
