package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/** A complaint about an order: id, submit date, description, amount and status. */
@JsonClass(generateAdapter = true)
data class APIOrderComplaint(
    @Json(name = "id") val id: String,
    @Json(name = "submitDate") val submitDate: LocalDateTime,
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "price") val price: APIMoney,
    @Json(name = "status") val status: String
)
