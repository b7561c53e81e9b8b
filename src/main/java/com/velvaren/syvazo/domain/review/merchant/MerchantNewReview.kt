package com.velvaren.syvazo.domain.review.merchant

/**
 * A buyer's new review of a seller: the comment and the ratings of the product's match with its
 * description and pictures, of the seller's helpfulness and problem solving, of the delivery and of
 * the courier; a rating left unset is null.
 */
data class MerchantNewReview(
    val comment: String?,
    val productMatchingRating: Int?,
    val productRealImageMatchingRating: Int?,
    val sellerUsefulnessRating: Int?,
    val deliveryRating: Int?,
    val sellerSolveProblemsRating: Int?,
    val attitudeOfDeliveryMan: Int?,
)
