/*
 * A cart analytics event that Moshi turns to and from JSON through a generated adapter; every
 * field is required except searchParams, which defaults to null, and eventTime fulfils the
 * HadoopAnalyticsEvent contract.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAnalyticsEvent(
    val eventType: CartEventType,
    override val eventTime: LocalDateTime,
    val context: CartEventContext,
    val productParams: HadoopCartProductParams,
    val searchParams: HadoopSearchParams? = null,
) : HadoopAnalyticsEvent
