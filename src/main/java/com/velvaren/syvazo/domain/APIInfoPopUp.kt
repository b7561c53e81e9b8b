/*
 * Describes one info pop-up as read from JSON with Moshi: required id, type, title, subtitle,
 * image URL and hiding time, plus an optional expiry date, buttons, widget, coupon, regulation
 * markup and nested content.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * Only the last six properties default to null; buttons is an Array, so this data class's equals
 * and hashCode compare it by reference, not by its elements.
 */
@JsonClass(generateAdapter = true)
data class APIInfoPopUp(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: APIInfoPopUpType,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "hidingTimeInSeconds") val hidingTimeInSeconds: Int,
    @Json(name = "expiredDate") val expiredDate: LocalDateTime? = null,
    @Json(name = "buttons") val buttons: Array<APIInfoPopUpButton>? = null,
    @Json(name = "widget") val widget: APIInfoPopUpWidget? = null,
    @Json(name = "coupon") val coupon: APIInfoPopUpCoupon? = null,
    @Json(name = "regulation") val regulation: APIMarkupString? = null,
    @Json(name = "nestedContent") val nestedContent: APIInfoPopUpNestedContent? = null,
)
