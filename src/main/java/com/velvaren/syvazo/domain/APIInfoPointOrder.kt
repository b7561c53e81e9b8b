/*
 * Holds required info-point cart items and optional other items, which default to null when
 * absent.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIInfoPointOrder(
        @Json(name = "infoPointItems") val infoPointItems: Array<APIProcessedCartItem>,
        @Json(name = "otherItems") val otherItems: Array<APIProcessedCartItem>? = null
)
