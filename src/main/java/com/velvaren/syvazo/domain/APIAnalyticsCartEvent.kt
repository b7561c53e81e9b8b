/*
 * Holds one cart analytics event for Moshi: type, time, context and product details are required,
 * and search details default to null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIAnalyticsCartEvent(@Json(name = "eventType") val eventType: APICartEventType, @Json(name = "eventTime") val eventTime: LocalDateTime, @Json(name = "context") val context: APICartEventContext, @Json(name = "productParams") val productParams: APIAnalyticsCartProductParams, @Json(name = "searchParams") val searchParams: APIAnalyticsSearchParams? = null)
