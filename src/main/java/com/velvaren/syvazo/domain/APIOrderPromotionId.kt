/*
 * Wraps a promotion id string stored in JSON under the key value.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIOrderPromotionId (
	@Json(name = "value") val value: String
)
