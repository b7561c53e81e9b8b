/*
 * Holds one partner benefit read from JSON, with seven non-null properties whose @Json names match
 * their Kotlin names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Lets Moshi find APIVelvarenPartnerBenefitJsonAdapter for this class by name.
 */
@JsonClass(generateAdapter = true)
data class APIVelvarenPartnerBenefit(
    @Json(name = "backgroundGradient")
    val backgroundGradient: APIGradient,
    @Json(name = "header")
    val header: String,
    @Json(name = "logoUrl")
    val logoUrl: String,
    @Json(name = "barcode")
    val barcode: APIVelvarenBarcode,
    @Json(name = "title")
    val title: APIMarkupString,
    @Json(name = "message")
    val message: APIMarkupString,
    @Json(name = "status")
    val status: APIVelvarenPartnerBenefitStatus,
)
