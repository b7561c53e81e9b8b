/*
 * Holds the two parts of the GDPR privacy payload, which a generated Moshi adapter reads and
 * writes under matching JSON keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGdprPrivacySettings(
    @Json(name = "gdprPrivacyData")
    val gdprPrivacyData: APIGdprPrivacyData,
    @Json(name = "bottomSheetData")
    val bottomSheetData: APIGdprBottomSheetData
)
