/*
 * Carries one brand event's fields: a required event type, time and page type, plus nullable brand
 * details and box type.
 */
package com.velvaren.syvazo.event

import org.threeten.bp.LocalDateTime

class AEBrandEvent (
    val eventType: AEBrandEventType,
    val eventTime: LocalDateTime,
    val pageType: AEBrandPageType,
    val brandId: String?,
    val brandName: String?,
    val brandUrl: String?,
    val brandCategory: String?,
    val boxType: AEBoxType?
) : VelvarenAnalyticsEvent
