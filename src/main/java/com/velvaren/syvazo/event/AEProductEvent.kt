package com.velvaren.syvazo.event

import org.threeten.bp.LocalDateTime

/**
 * @param eventType — type of the product event.
 * @param productId — unique ID of product that was seen/clicked.
 * @param eventTime — time of the event.
 */
class AEProductEvent(
    val eventType: AEProductEventType,
    val productId: String,
    val eventTime: LocalDateTime
) : VelvarenAnalyticsEvent
