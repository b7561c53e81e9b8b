/*
 * Models one optional consent from JSON: code, name, an APIMarkupString description and its
 * partners array. Data-class equality compares that array by reference.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGdprOptionalConsent(
    @Json(name = "code") val code: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "partners") val partners: Array<APIGdprConsentPartner>
)
