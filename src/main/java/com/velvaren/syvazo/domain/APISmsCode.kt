package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The body that sends the SMS code the user typed for phone number verification. */
data class APISmsCode(
    @Json(name = "smsCode") val smsCode: String,
)
