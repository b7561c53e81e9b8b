/*
 * Store email and phones; data-class equals compares the phones array by reference.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIStoreContact(
  @Json(name = "email")
  val email: String,
  @Json(name = "phones")
  val phones: Array<APIStorePhone>
)
