/*
 * Holds an order's return option details; only actionState is required when decoding.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills the three optional properties with their null defaults when they are
 * absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class APIOrderReturnOptionDetails(
        @Json(name = "actionState") val actionState: APIOrderActionState,
        @Json(name = "returnOption") val returnOption: APIOrderReturnOption? = null,
        @Json(name = "returnMessage") val returnMessage: APIMarkupString? = null,
        @Json(name = "returnInfoPageUrl") val returnInfoPageUrl: String? = null
)
