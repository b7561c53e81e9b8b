/*
 * Groups one search interaction's type, product id, time, optional position and search parameters.
 */
package com.velvaren.syvazo.event

import org.threeten.bp.LocalDateTime

class AESearchEvent(
    val eventType: AESearchEventType,
    val productId: String,
    val eventTime: LocalDateTime,
    val index: Int?,
    val searchParams: AESearchParams
) : VelvarenAnalyticsEvent
