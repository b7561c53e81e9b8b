/*
 * Pairs an image URL with its size; APIBoxTabsSliderImageJsonAdapter requires both when reading.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBoxTabsSliderImage(
        /**
         * An url to the image.
         */
        @Json(name = "url") val url: APIImageUrl,

        @Json(name = "size") val propertySize: APIBoxTabsSliderImageSize
)
