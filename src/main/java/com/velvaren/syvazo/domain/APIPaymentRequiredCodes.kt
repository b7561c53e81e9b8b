package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Which codes the backend asks for before a payment goes on. */
@JsonClass(generateAdapter = true)
data class APIPaymentRequiredCodes(
    @Json(name = "authCode") val authCode: Boolean,
    @Json(name = "blikCode") val blikCode: Boolean,
    @Json(name = "cvvCode") val cvvCode: Boolean,
    @Json(name = "googlePayToken") val googlePayToken: Boolean
)
