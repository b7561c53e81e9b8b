/*
 * Carries accepted consent codes as boxed integers, a version string, and a creation time with no
 * time zone or offset, from same-named JSON keys.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIUserAuthGdprAcceptedConsentsParams(
    @param:Json(name = "consentCodes")
    val consentCodes: Array<Int>,
    @param:Json(name = "version")
    val version: String,
    @param:Json(name = "creationTime")
    val creationTime: LocalDateTime
)
