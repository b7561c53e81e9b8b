/*
 * Records one analytics event for a box on a page: which event happened and when, plus optional
 * product, page, ad and box position details.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * Only eventType and eventTime lack defaults; every other property defaults to null, so a JSON
 * object may leave it out.
 */
@JsonClass(generateAdapter = true)
data class APIAnalyticsBoxEvent(
    @Json(name = "eventType") val eventType: APIBoxEventType,
    @Json(name = "eventTime") val eventTime: LocalDateTime,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "pageType") val pageType: APIBoxPageType? = null,
    @Json(name = "positionOrder") val positionOrder: Int? = null,
    @Json(name = "adsInfo") val adsInfo: String? = null,
    @Json(name = "adsPlacements") val adsPlacements: String? = null,
    @Json(name = "pageProductId") val pageProductId: String? = null,
    @Json(name = "pageName") val pageName: String? = null,
    @Json(name = "boxName") val boxName: String? = null,
    @Json(name = "boxPosition") val boxPosition: Int? = null,
    @Json(name = "boxPositionOrder") val boxPositionOrder: Int? = null,
    @Json(name = "boxType") val boxType: APIAnalyticsBoxType? = null
)
