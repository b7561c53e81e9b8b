/*
 * Models the privacy payload from JSON: a version string, two APIMarkupString texts, and arrays of
 * optional and required consents. Data-class equality compares those arrays by reference.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGdprPrivacyData(
    @Json(name = "version") val version: String,
    @Json(name = "privacyInfo") val privacyInfo: APIMarkupString,
    @Json(name = "consentsInfo") val consentsInfo: APIMarkupString,
    @Json(name = "optionalConsents") val optionalConsents: Array<APIGdprOptionalConsent>,
    @Json(name = "requiredConsents") val requiredConsents: Array<APIGdprRequiredConsent>
)
