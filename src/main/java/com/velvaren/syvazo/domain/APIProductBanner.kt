package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only type is required; a missing or null type fails parsing, while absent title, text and code
 * stay null.
 */
@JsonClass(generateAdapter = true)
data class APIProductBanner(
    @Json(name = "type") val type: BannerType,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "code") val code: String? = null) {

    @JsonClass(generateAdapter = false)
    enum class BannerType(private val value: String) {
        @Json(name = "COUPON_TEXT") COUPON_TEXT("COUPON_TEXT"),
        @Json(name = "COUPON_CODE") COUPON_CODE("COUPON_CODE"),
        @Json(name = "MY_VELVAREN") MY_VELVAREN("MY_VELVAREN");
    }
}
