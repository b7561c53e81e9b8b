package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/** One item of the local cart: which offer, how many, and when it was added. */
@JsonClass(generateAdapter = true)
data class APILocalCartItem(
    @Json(name = "cartItemId") val cartItemId: String,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "addDateTime") val addDateTime: LocalDateTime? = null,
)
