/*
 * Analytics search event mapped to JSON by the annotated names; eventType, eventTime and
 * searchParams must be present, while productId and positionOrder default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIAnalyticsSearchEvent(
        @Json(name = "eventType")
        val eventType: APISearchEventType,
        @Json(name = "eventTime")
        val eventTime: LocalDateTime,
        @Json(name = "searchParams")
        val searchParams: APIAnalyticsSearchParams,
        @Json(name = "productId")
        val productId: String? = null,
        @Json(name = "positionOrder")
        val positionOrder: Int? = null
)
