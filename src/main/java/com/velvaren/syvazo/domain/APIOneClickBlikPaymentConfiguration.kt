package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One-click BLIK: the saved token and the bank aliases. */
@JsonClass(generateAdapter = true)
data class APIOneClickBlikPaymentConfiguration(
    @Json(name = "token") val token: String,
    @Json(name = "aliases") val aliases: List<APIBlikAlternativeAlias>? = null
)
