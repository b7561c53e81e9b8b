package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The messages of the customer-messaging inbox, in the backend's order. */
data class APIMCCMessages(
    @Json(name = "messages") val messages: List<APIMCCMessage>,
)
