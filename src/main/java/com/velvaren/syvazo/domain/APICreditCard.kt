/*
 * Holds one card as read from JSON: six string properties, with expiry month and year also kept as
 * strings, and a blocked flag; every key is required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICreditCard(
	@Json(name = "uid") val uid: String,
	@Json(name = "number") val number: String,
	@Json(name = "type") val type: String,
	@Json(name = "expDateMonth") val expDateMonth: String,
	@Json(name = "expDateYear") val expDateYear: String,
	@Json(name = "cardName") val cardName: String,
	@Json(name = "blocked") val blocked: Boolean,
)
