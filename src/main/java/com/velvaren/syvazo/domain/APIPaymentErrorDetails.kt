package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** Why a payment failed: its title, subtitle and error code. */
data class APIPaymentErrorDetails(
    @Json(name = "title") val title: APIMarkupString,
    @Json(name = "subtitle") val subtitle: APIMarkupString,
    @Json(name = "errorCode") val errorCode: String? = null,
)
