package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's BenefitVoucherInstructions as the JSON carries it. */
@JsonClass(generateAdapter = true)
data class APIBenefitVoucherInstructions(
    @Json(name = "title") val title: APIMarkupString? = null,
    @Json(name = "descriptions") val descriptions: Array<APIMarkupString>? = null,
    @Json(name = "regulation") val regulation: APIMarkupString? = null,
)
