/*
 * Models one product detail entry: a required key, value and markup list, plus an optional list
 * read from the JSON name values.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductDetailItem(
  @Json(name = "key")
  val key: String,
  @Json(name = "value")
  val value: String,
  @Json(name = "markupValues")
  val markupValues: Array<APIMarkupString>,
  @Json(name = "values")
  val propertyValues: Array<String>? = null
)
