/*
 * Describes a product variant read from JSON: a required value and product id, plus an optional
 * cover URL that defaults to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIVariant(@param:Json(name = "value") val value: String,
                      @param:Json(name = "productId") val productId: String,
                      @param:Json(name = "variantCoverUrl") val variantCoverUrl: String? = null)
