/*
 * Holds one coupon filter's type id, label text and icon string, all required when Moshi reads it.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class APICouponFilter(@Json(name = "typeId") val typeId: APICouponTypeId,
                                  @Json(name = "text") val text: String,
                                  @Json(name = "icon") val icon:String)
