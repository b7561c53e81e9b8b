/*
 * Models a status indicator read from JSON, with a required color and a required marked-up
 * message.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStatusIndicator(
	@Json(name = "indicatorColor") val indicatorColor: APIColor,
	@Json(name = "statusMessage") val statusMessage: APIMarkupString,
)
