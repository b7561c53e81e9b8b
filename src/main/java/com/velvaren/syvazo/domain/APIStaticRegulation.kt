/*
 * Models a static regulation read from JSON: required typeV2 and text, plus an optional type that
 * defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStaticRegulation(
	@Json(name = "typeV2") val typeV2: API2StaticRegulationType,
	@Json(name = "text") val text: APIMarkupString,
	@Json(name = "type") val type: APIStaticRegulationType? = null
)
