package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Whether a cart order holds fewer items than asked and how many are available. */
@JsonClass(generateAdapter = true)
data class APIProcessedCartOrderCount(
    @Json(name = "isFewerCartItems") val isFewerCartItems: Boolean,
    @Json(name = "availableCartItemCount") val availableCartItemCount: Int
)
