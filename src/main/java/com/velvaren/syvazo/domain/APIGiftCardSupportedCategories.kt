/*
 * Holds popular category names and other categories as markup; as data class properties, the
 * arrays compare by reference in equals.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGiftCardSupportedCategories(
    @Json(name = "popular")
    val popular: Array<String>,
    @Json(name = "other")
    val other: Array<APIMarkupString>
)
