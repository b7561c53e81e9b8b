/*
 * Moshi model of a grid block of boxes with a sort key, a two- or three-column layout, a content
 * source and optional items decoded as APIBoxGridItem.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * sortId, columnCount and contentSource must be present and non-null; the other four properties
 * default to null when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class APIBoxGrid(
        @Json(name = "sortId")
        val sortId: Int,

        @Json(name = "columnCount")
        val columnCount: ColumnCount,

        @Json(name = "contentSource")
        val contentSource: APIBoxContentSource,

        @Json(name = "expandItemIndex")
        val expandItemIndex: Int? = null,

        @Json(name = "header")
        val header: String? = null,

        @Json(name = "content")
        val content: Array<APIBoxGridItem>? = null,

        @Json(name = "campaignId")
        val campaignId: String? = null
) {
    @JsonClass(generateAdapter = false)
    enum class ColumnCount(private val value: String) {
        @Json(name = "TWO")
        TWO("TWO"),
        @Json(name = "THREE")
        THREE("THREE");
    }
}
