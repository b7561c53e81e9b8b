/*
 * Holds the messages for one field: a required fieldV2 name, its errors and an optional field that
 * defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIFieldError(
  @Json(name = "fieldV2") val fieldV2: API2FieldName,
  @Json(name = "errors") val errors: Array<String>,
  @Json(name = "field") val field: APIFieldName? = null
)
