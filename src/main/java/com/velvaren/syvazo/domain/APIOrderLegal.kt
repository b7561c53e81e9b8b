package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The agreements to accept for an order and a legal note. */
@JsonClass(generateAdapter = true)
data class APIOrderLegal(
    @Json(name = "agreements") val agreements: List<APIAgreement>? = null,
    @Json(name = "note") val note: APIMarkupString? = null
)
