package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import java.math.BigDecimal

/** A user's new review of a product as the backend takes it: the text and the score. */
data class APIProductNewReview(
    @Json(name = "review") val review: String,
    @Json(name = "score") val score: BigDecimal,
)

/** A user's vote on a product review as the backend takes it: useful or not. */
data class APIReviewVote(
    @Json(name = "isUseful") val isUseful: Boolean,
)
