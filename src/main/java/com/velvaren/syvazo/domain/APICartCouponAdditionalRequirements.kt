/*
 * Moshi model of an extra condition on a cart coupon: required markup text plus an optional link
 * and type.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APICartCouponAdditionalRequirements(
        @Json(name = "text")
        val text: APIMarkupString,

        @Json(name = "destinationUrl")
        val destinationUrl: String? = null,

        @Json(name = "type")
        val type: RequirementType? = null
) {
    /**
     * PREMIUM_FREE is the only type decoded; another string fails parsing, while an absent type
     * gives null.
     */
    @JsonClass(generateAdapter = false)
    enum class RequirementType(private val value: String) {
        @Json(name = "PREMIUM_FREE")
        PREMIUM_FREE("PREMIUM_FREE");
    }
}
