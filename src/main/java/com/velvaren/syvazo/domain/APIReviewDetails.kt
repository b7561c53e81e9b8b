/*
 * Pairs totalReviews and hiddenReviews, both required APIMarkupString values under JSON keys of
 * the same names.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIReviewDetails(
        @Json(name = "totalReviews")
        val totalReviews: APIMarkupString,
        @Json(name = "hiddenReviews")
        val hiddenReviews: APIMarkupString
)
