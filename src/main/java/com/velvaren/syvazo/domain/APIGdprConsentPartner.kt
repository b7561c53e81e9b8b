/*
 * Models one consent partner from JSON: an integer code, a name, and an APIMarkupString link.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIGdprConsentPartner(
    @Json(name = "code") val code: Int,
    @Json(name = "name") val name: String,
    @Json(name = "link") val link: APIMarkupString
)
