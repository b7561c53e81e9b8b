/*
 * Holds the details of one coupon in a form that Moshi reads and writes. Each JSON key matches its
 * property name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The eight properties without defaults must be present and non-null in the JSON. The properties
 * ribbon, description and logoUrl default to null when absent. Because couponInfo is an Array, the
 * data class's equals and hashCode compare it by reference, not by its contents.
 */
@JsonClass(generateAdapter = true)
public data class APICouponDetails(@Json(name = "title") val title: APIMarkupString,
                                   @Json(name = "backgroundColor") val backgroundColor: APIHexColor,
                                   @Json(name = "couponCode") val couponCode: String,
                                   @Json(name = "codeType") val codeType: APIVoucherCodeType,
                                   @Json(name = "couponId") val couponId: APICouponId,
                                   @Json(name = "couponDisclaimer") val couponDisclaimer: APITooltip,
                                   @Json(name = "couponInfo") val couponInfo: Array<APICouponPreviewInfoItem>,
                                   @Json(name = "instructions") val instructions: APIBenefitVoucherInstructions,
                                   @Json(name = "ribbon") val ribbon: APIRibbon? = null,
                                   @Json(name = "description") val description: APIMarkupString? = null,
                                   @Json(name = "logoUrl") val logoUrl: String? = null)
