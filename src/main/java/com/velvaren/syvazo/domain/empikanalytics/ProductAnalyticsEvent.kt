/*
 * A product analytics event that records the event type, the time it happened and the product
 * identifier.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAnalyticsEvent(
    val eventType: ProductEventType,
    override val eventTime: LocalDateTime,
    val productId: String
) : HadoopAnalyticsEvent
