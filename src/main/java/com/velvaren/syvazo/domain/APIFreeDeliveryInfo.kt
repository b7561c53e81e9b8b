/*
 * Moshi-serializable free-delivery details: two required money amounts, a required markup
 * description and an optional ribbon that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated(message = "")
data class APIFreeDeliveryInfo(
    @Json(name = "missingValue")
    val missingValue: APIMoney,
    @Json(name = "thresholdValue")
    val thresholdValue: APIMoney,
    @Json(name = "description")
    val description: APIMarkupString,
    @Json(name = "ribbon")
    val ribbon: APIRibbon? = null
)
