/*
 * Holds a required APITokens and APIVelvarenComUser pair, mapped from the JSON keys tokens and
 * user.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICredentials(
	@Json(name = "tokens") val tokens: APITokens,
	@Json(name = "user") val user: APIVelvarenComUser,
)
