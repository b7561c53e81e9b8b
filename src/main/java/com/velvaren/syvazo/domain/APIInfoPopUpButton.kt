/*
 * Holds one pop-up button: its title, button type and destination URL, all required and non-null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInfoPopUpButton(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: APIVelvarenButton,
    @Json(name = "destinationUrl") val destinationUrl: String,
)
