/*
 * Holds an array of variants and a required sheetShowPrices flag, plus sheetTitle and
 * chooserLabel, which default to null when omitted.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIVariantsList(
    @Json(name = "variants") val variants: Array<APIVariant>,
    @Json(name = "sheetShowPrices") val sheetShowPrices: Boolean,
    @Json(name = "sheetTitle") val sheetTitle: String? = null,
    @Json(name = "chooserLabel") val chooserLabel: String? = null,
)
