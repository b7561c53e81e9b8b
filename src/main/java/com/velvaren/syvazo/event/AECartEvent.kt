/*
 * Holds one cart event: its type, time, context, product parameters and optional search
 * parameters.
 */
package com.velvaren.syvazo.event

import org.threeten.bp.LocalDateTime

class AECartEvent(
    val eventType: AECartEventType,
    val eventTime: LocalDateTime,
    val context: AECartEventContext,
    val productParams: AECartProductParams,
    val searchParams: AESearchParams?
) : VelvarenAnalyticsEvent
