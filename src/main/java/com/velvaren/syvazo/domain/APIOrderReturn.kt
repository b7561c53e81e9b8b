/*
 * Describes one order return with its id, submission date label and timestamp, markup status text
 * and amount; only status may be missing, and it defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIOrderReturn(
    @Json(name = "id") val id: String,
    @Json(name = "submissionDateTitle") val submissionDateTitle: String,
    @Json(name = "submissionDate") val submissionDate: LocalDateTime,
    @Json(name = "returnStatus") val returnStatus: APIMarkupString,
    @Json(name = "amount") val amount: APIMoney,
    @Json(name = "status") val status: APIOrderReturnStatus? = null
)
