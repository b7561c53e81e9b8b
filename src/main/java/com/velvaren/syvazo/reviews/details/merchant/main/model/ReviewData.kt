package com.velvaren.syvazo.reviews.details.merchant.main.model

/** A seller review form's content: the comment and its six scores (0 while unset). */
data class ReviewData(
    val comment: String?,
    val scores: Scores,
) {
    data class Scores(
        val productMatching: Int,
        val productRealImageMatching: Int,
        val sellerUsefulness: Int,
        val delivery: Int,
        val sellerSolveProblems: Int,
        val deliveryManAttitude: Int,
    ) {
        /** Every score is set (1 to 5). */
        val areAllSet: Boolean
            get() = listOf(productMatching, productRealImageMatching, sellerUsefulness, delivery, sellerSolveProblems, deliveryManAttitude)
                .all { it in 1..5 }
    }
}
