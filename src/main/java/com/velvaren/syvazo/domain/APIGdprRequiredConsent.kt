/*
 * Names one required GDPR consent, with its description as markup, mapped by Moshi.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGdprRequiredConsent(
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: APIMarkupString
)
