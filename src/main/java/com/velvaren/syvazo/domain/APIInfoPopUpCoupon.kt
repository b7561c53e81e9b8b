/*
 * Holds a pop-up coupon: a value string and a description, both required.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInfoPopUpCoupon(
    @Json(name = "value") val value: String,
    @Json(name = "description") val description: String,
)
