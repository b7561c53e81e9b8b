package com.velvaren.syvazo.domain

/** A buyer's review of an order's seller as the request body carries it; an unset rating is null. */
data class APIMerchantNewReview(
    val comment: String?,
    val productMatchingRating: Int?,
    val productRealImageMatchingRating: Int?,
    val sellerUsefulnessRating: Int?,
    val deliveryRating: Int?,
    val sellerSolveProblemsRating: Int?,
    val attitudeOfDeliveryMan: Int?,
)
