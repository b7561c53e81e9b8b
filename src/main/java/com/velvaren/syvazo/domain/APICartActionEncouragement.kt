/*
 * Describes a cart prompt with a required message and background color, plus an optional icon,
 * call to action and tooltip details that default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICartActionEncouragement(
    @Json(name = "message")
    val message: APIMarkupString,
    @Json(name = "backgroundColor")
    val backgroundColor: APIColor,
    @Json(name = "icon")
    val icon: APIImageUrl? = null,
    @Json(name = "callToAction")
    val callToAction: APIMarkupString? = null,
    @Json(name = "details")
    val details: APITooltipDetails? = null
)
