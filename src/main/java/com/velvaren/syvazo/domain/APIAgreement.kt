/*
 * Describes one agreement entry from JSON: its id, markup message, whether it is required, and
 * whether it starts accepted.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAgreement(
    @Json(name = "id") val id: String,
    @Json(name = "message") val message: APIMarkupString,
    @Json(name = "required") val required: Boolean,
    @Json(name = "acceptedByDefault") val acceptedByDefault: Boolean
)
