package com.velvaren.syvazo.domain.review.analytics

/** The scores a seller review gives, each missing when the user left it unset. */
data class MerchantReviewScores(
    val delivery: Int?,
    val possibilityToSolveProblems: Int?,
    val productConditionUponDelivery: Int?,
    val productRealImage: Int?,
    val productSameAsExpected: Int?,
    val productWeightOrSizeAccordance: Int?,
)
