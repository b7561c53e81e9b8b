/*
 * Moshi's generated adapter builds one outlet entry: title, subtitle and redirectionType must be
 * present and non-null or parsing fails, while ribbon, bottomSheetDetail and productRedirectInfo
 * become null when absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIProductOutletItem(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "redirectionType") val redirectionType: RedirectionType,
    @Json(name = "ribbon") val ribbon: APIRibbon? = null,
    @Json(name = "bottomSheetDetail") val bottomSheetDetail: APIBottomSheet? = null,
    @Json(name = "productRedirectInfo") val productRedirectInfo: APIProductRedirectInfo? = null) {

    @JsonClass(generateAdapter = false)
    enum class RedirectionType(private val value: String) {
        @Json(name = "BOTTOM_SHEET") BOTTOM_SHEET("BOTTOM_SHEET"),
        @Json(name = "PRODUCT_DETAILS") PRODUCT_DETAILS("PRODUCT_DETAILS"),
        @Json(name = "PRODUCT_OPTIONS_LISTING") PRODUCT_OPTIONS_LISTING("PRODUCT_OPTIONS_LISTING");
    }
}
