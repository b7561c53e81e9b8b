/*
 * A promotion message attached to an order, with a required name and a markup description that may
 * be absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderPromotionMessage(
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: APIMarkupString? = null
)
