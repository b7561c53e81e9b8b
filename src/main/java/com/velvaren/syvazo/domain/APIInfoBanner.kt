/*
 * Describes a banner read from JSON. Title, hiding time, gradient, type and closable are required,
 * while destinationUrl, iconUrl and closeActionButtonColor may be omitted and then default to
 * null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInfoBanner(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "hidingTimeInSeconds") val hidingTimeInSeconds: Int,
    @Json(name = "backgroundGradient") val backgroundGradient: APIGradient,
    @Json(name = "type") val type: String,
    @Json(name = "closable") val closable: Boolean,
    @Json(name = "destinationUrl") val destinationUrl: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
    @Json(name = "closeActionButtonColor") val closeActionButtonColor: APIColor? = null
)
