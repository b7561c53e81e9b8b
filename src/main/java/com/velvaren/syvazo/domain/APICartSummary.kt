/*
 * Cart summary model with a required items array and an optional non-discounted total, mapped by a
 * generated Moshi adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICartSummary(
    @Json(name = "items") val items: Array<APICartSummaryItem>,
    @Json(name = "nonDiscountedTotalCartValue") val nonDiscountedTotalCartValue: APIMoney? = null,
)
