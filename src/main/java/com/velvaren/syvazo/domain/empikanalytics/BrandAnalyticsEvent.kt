/*
 * Analytics event for brand pages with a required event type, time and page type, plus optional ad
 * and box details that default to null and are serialized through Moshi.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandAnalyticsEvent(
    val eventType: BrandEventType,
    override val eventTime: LocalDateTime,
    val pageType: BrandPageType,
    val adsInfo: String? = null,
    val adsPlacements: String? = null,
    val pageName: String? = null,
    val boxName: String? = null,
    val boxType: HadoopBoxType? = null,
) : HadoopAnalyticsEvent
