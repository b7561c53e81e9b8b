package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The device's push token for the customer-messaging campaigns, as the backend takes it. */
data class APIMCCToken(
    @Json(name = "mccToken") val mccToken: String,
)
