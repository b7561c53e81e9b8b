/*
 * Holds one brand analytics event in which eventType and eventTime are required and the other six
 * properties default to null when omitted; @JsonClass pairs it with
 * APIAnalyticsBrandEventJsonAdapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class APIAnalyticsBrandEvent(
  @Json(name = "eventType") val eventType: APIBrandEventType,
  @Json(name = "eventTime") val eventTime: LocalDateTime,
  @Json(name = "pageType") val pageType: APIBrandPageType? = null,
  @Json(name = "adsInfo") val adsInfo: String? = null,
  @Json(name = "adsPlacements") val adsPlacements: String? = null,
  @Json(name = "pageName") val pageName: String? = null,
  @Json(name = "boxName") val boxName: String? = null,
  @Json(name = "boxType") val boxType: APIAnalyticsBoxType? = null,
)
