package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Details of a payment's status: an optional message. */
@JsonClass(generateAdapter = true)
data class APIPaymentStatusDetails(
    @Json(name = "message") val message: APIMarkupString? = null
)
