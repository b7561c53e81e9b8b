package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/**
 * The consents accepted on this device, as sent to save them: their codes and the version of the
 * privacy data they were given under. The signed-in form, which also carries the time they were
 * given, is [APIUserAuthGdprAcceptedConsentsParams].
 */
data class APIGdprAcceptedConsentsParams(
    @param:Json(name = "consentCodes")
    val consentCodes: Array<Int>,
    @param:Json(name = "version")
    val version: String,
)
