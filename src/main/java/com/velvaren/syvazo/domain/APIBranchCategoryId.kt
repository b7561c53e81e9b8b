/*
 * Holds a required partner id and category id pair that Moshi maps from JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIBranchCategoryId(
  @Json(name="partnerId")val partnerId: String,
  @Json(name="categoryId")val categoryId: String
)
