/*
 * Payment banner read from JSON, pairing a required info banner with a required bottom sheet.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIPaymentBanner(
    @Json(name = "infoBanner") val infoBanner: APIMarkupInfoBanner,
    @Json(name = "bottomSheet") val bottomSheet: APIBottomSheet,
)
