/*
 * Request body carrying the single token used for automatic account removal.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAutomaticAccountRemovalRequest(
    @Json(name = "token")
    val token: String,
)
