/*
 * Groups a markup section title with an array of account benefits and an optional footer that
 * defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAccountBenefitsSection(
    @Json(name = "sectionTitle") val sectionTitle: APIMarkupString,
    @Json(name = "benefits") val benefits: Array<APIAccountBenefit>,
    @Json(name = "footer") val footer: APIAccountBenefitsFooter? = null
)
