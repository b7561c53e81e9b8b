/*
 * Moshi model of one grid cell: an image linking to a destination URL, with an optional label.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type, imageUrl and destinationUrl are required; only label may be absent.
 */
@JsonClass(generateAdapter = true)
data class APIBoxGridItem(
        @Json(name = "type")
        val type: Type,

        @Json(name = "imageUrl")
        val imageUrl: String,

        @Json(name = "destinationUrl")
        val destinationUrl: String,

        @Json(name = "label")
        val label: String? = null
) {
    @JsonClass(generateAdapter = false)
    enum class Type(private val value: String) {
        @Json(name = "IMAGE")
        IMAGE("IMAGE"),
        @Json(name = "IMAGE_AND_TEXT")
        IMAGE_AND_TEXT("IMAGE_AND_TEXT");
    }
}
