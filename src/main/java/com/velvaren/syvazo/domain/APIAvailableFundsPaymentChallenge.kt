package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The challenge of a payment token whose payment state is asked for, as the backend takes it. */
data class APIAvailableFundsPaymentChallenge(
    @Json(name = "challenge") val challenge: String,
)
