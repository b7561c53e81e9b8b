/*
 * Describes whether a partner benefit was used, with a required message and optional used and
 * next-availability timestamps that default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIVelvarenPartnerBenefitStatus(
    @Json(name = "isUsed")
    val isUsed: Boolean,
    @Json(name = "message")
    val message: APIMarkupString,
    @Json(name = "usedDate")
    val usedDate: LocalDateTime? = null,
    @Json(name = "nextCodeAvailabilityDate")
    val nextCodeAvailabilityDate: LocalDateTime? = null
)
