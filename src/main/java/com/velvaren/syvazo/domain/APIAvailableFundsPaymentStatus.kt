package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The state of a payment from the available funds, with the message to show, as the backend sends it. */
data class APIAvailableFundsPaymentStatus(
    @Json(name = "state") val state: APIAvailableFundsPaymentState,
    @Json(name = "message") val message: APIMarkupString? = null,
)
