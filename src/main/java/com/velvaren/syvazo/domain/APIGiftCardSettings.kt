/*
 * Holds the button title and hint strings for gift card settings, mapped by Moshi and marked
 * @Deprecated.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated(message = "Deprecated")
@JsonClass(generateAdapter = true)
data class APIGiftCardSettings(
    @Json(name = "buttonTitle")
    val buttonTitle: String,
    @Json(name = "hint")
    val hint: String
)
