/*
 * Holds a product analytics event whose three properties are all required, so its generated Moshi
 * adapter fails when any key is missing.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIAnalyticsProductEvent(
    @Json(name = "eventType")
    val eventType: APIProductEventType,

    @Json(name = "productId")
    val productId: String,

    @Json(name = "eventTime")
    val eventTime: LocalDateTime,
)
