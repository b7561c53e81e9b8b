/*
 * Holds the title, subtitle and button label of a gift card error, mapped by Moshi; the
 * @Deprecated mark makes Kotlin warn at each use.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated(message = "Deprecated")
@JsonClass(generateAdapter = true)
data class APIGiftCardError(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "buttonTitle")
    val buttonTitle: String
)
