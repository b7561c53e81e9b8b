/*
 * Holds one delivery-method category read from JSON: a required header and sections, plus a top
 * banner and footer that default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAvailableDeliveryMethodCategory (
    @Json(name = "header") val header: String,
    @Json(name = "sections") val sections: Array<APIAvailableDeliveryMethodSection>,
    @Json(name = "topBanner") val topBanner: APIMarkupInfoBanner? = null,
    @Json(name = "footer") val footer: APIMarkupString? = null
)
