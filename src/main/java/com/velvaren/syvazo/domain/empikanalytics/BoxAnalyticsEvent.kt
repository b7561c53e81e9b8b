/*
 * Holds one analytics event about a content box, and Moshi serialises it through a generated
 * adapter. Only eventType and eventTime are required.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonClass

/**
 * Every optional field defaults to null, so it can be left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class BoxAnalyticsEvent(
    val eventType: BoxEventType,
    override val eventTime: LocalDateTime,
    val productId: String? = null,
    val positionOrder: Int? = null,
    val adsInfo: String? = null,
    val adsPlacements: String? = null,
    val pageProductId: String? = null,
    val pageName: String? = null,
    val boxName: String? = null,
    val boxPosition: Int? = null,
    val boxPositionOrder: Int? = null,
    val boxType: HadoopBoxType? = null,
    val pageType: BoxPageType? = null,
) : HadoopAnalyticsEvent
