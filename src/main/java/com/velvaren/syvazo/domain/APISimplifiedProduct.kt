/*
 * Data class for a simplified product: id, title, creator array and images, mapped from JSON keys
 * of the same names, none nullable.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APISimplifiedProduct(
    @Json(name="id") val id: String,
    @Json(name="title") val title: String,
    @Json(name = "creators") val creators: Array<APICreator>,
    @Json(name="images") val images : APIProductImages
)
