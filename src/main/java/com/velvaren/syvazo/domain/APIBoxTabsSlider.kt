/*
 * Holds one tabbed slider box; id, sortId and tabs are required, while header, destinationUrl,
 * image, text and backgroundColor default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBoxTabsSlider(
        @Json(name = "id") val id: Int,
        @Json(name = "sortId") val sortId: Int,
        @Json(name = "tabs") val tabs: Array<APISliderTab>,
        @Json(name = "header") val header: String? = null,
        @Json(name = "destinationUrl") val destinationUrl: String? = null,
        @Json(name = "image") val image: APIBoxTabsSliderImage? = null,
        @Json(name = "text") val text: String? = null,
        @Json(name = "backgroundColor") val backgroundColor: APIColor? = null
)
