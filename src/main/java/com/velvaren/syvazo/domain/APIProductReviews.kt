/*
 * Holds a decoded product reviews response: paging info, review count and reviews, review and
 * rating details, whether a review may be added, and the used and allowed sort orders.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is required except tooltip, which defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class APIProductReviews(
    @Json(name = "pagingInfo")
    val pagingInfo: APIPagingInfo,
    @Json(name = "reviewsCount")
    val reviewsCount: Int,
    @Json(name = "reviews")
    val reviews: Array<APIReview>,
    @Json(name = "reviewDetails")
    val reviewDetails: APIReviewDetails,
    @Json(name = "ratingDetails")
    val ratingDetails: APIRatingDetails,
    @Json(name = "canAddReview")
    val canAddReview: Boolean,
    @Json(name = "usedSortOrder")
    val usedSortOrder: APIProductReviewsSortOrder,
    @Json(name = "allowedSortOrders")
    val allowedSortOrders: Array<APIProductReviewsSortOrder>,
    @Json(name = "tooltip")
    val tooltip: APITooltip? = null
)
