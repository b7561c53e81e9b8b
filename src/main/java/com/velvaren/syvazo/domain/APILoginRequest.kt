/*
 * Email and password credentials, both required strings, in their JSON object form.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILoginRequest(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)
