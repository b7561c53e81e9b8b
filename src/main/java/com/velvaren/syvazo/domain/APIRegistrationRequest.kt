/*
 * Registration request body; phoneCallAgreement may be left out of JSON and then defaults to
 * false.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIRegistrationRequest(
  @Json(name = "email") val email: String,
  @Json(name = "password") val password: String,
  @Json(name = "newsletterAgreement") val newsletterAgreement: Boolean,
  @Json(name = "phoneCallAgreement") val phoneCallAgreement: Boolean? = false
)
