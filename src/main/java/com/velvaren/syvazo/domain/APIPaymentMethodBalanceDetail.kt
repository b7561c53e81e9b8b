/*
 * Holds one titled money amount from the API, with both fields required. It is marked deprecated,
 * so Kotlin flags any use of it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated(message = "Deprecated")
data class APIPaymentMethodBalanceDetail(@Json(name = "title") val title: String,
                                         @Json(name = "value") val value: APIMoney)
