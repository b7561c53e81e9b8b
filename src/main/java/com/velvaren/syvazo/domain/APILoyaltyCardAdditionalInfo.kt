/*
 * Pairs a description with an array of featured card entries. Both are non-null when read from
 * JSON.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APILoyaltyCardAdditionalInfo(
    @Json(name = "description") val description: APIMarkupString,
    @Json(name = "featuredCards") val featuredCards: Array<APICardFeaturedInfo>
)
