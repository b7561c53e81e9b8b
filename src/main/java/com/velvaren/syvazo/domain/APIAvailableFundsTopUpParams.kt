package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A gift card topping up the available funds, as the backend takes it: the card's number and its PIN, if any. */
data class APIAvailableFundsTopUpParams(
    @Json(name = "uid") val uid: String,
    @Json(name = "pinCode") val pinCode: String? = null,
)
