/*
 * Holds one search analytics event: a required type, time and search parameters, plus an optional
 * product id and position that default to null.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAnalyticsEvent(
    val eventType: SearchEventType,
    override val eventTime: LocalDateTime,
    val searchParams: HadoopSearchParams,
    val productId: String? = null,
    val positionOrder: Int? = null,
) : HadoopAnalyticsEvent
