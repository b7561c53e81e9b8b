/*
 * Immutable model of a ready-to-pickup message; Moshi code generation builds its JSON adapter from
 * these three required keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIReadyToPickupMessage(
    @Json(name = "messageId")
    val messageId: String,
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "buttonTitle")
    val buttonTitle: APIMarkupString,
)
