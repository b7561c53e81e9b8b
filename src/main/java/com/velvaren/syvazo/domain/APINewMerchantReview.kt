package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** A buyer's new review of a seller as the backend takes it: the comment and the ratings. */
data class APINewMerchantReview(
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "productMatchingRating") val productMatchingRating: Int? = null,
    @Json(name = "productRealImageMatchingRating") val productRealImageMatchingRating: Int? = null,
    @Json(name = "sellerUsefulnessRating") val sellerUsefulnessRating: Int? = null,
    @Json(name = "deliveryRating") val deliveryRating: Int? = null,
    @Json(name = "sellerSolveProblemsRating") val sellerSolveProblemsRating: Int? = null,
    @Json(name = "attitudeOfDeliveryMan") val attitudeOfDeliveryMan: Int? = null,
)
