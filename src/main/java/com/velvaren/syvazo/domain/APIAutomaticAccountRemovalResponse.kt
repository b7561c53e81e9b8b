/*
 * Response to automatic account removal, pairing a required status with required content.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIAutomaticAccountRemovalResponse(
    @Json(name = "status")
    val status: APIAutomaticAccountRemovalStatus,
    @Json(name = "content")
    val content: APIAccountRemovalContent,
)
