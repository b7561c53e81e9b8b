package com.velvaren.syvazo.domain.review

/** The reviews the account screen asks for; none when there is nothing to rate. */
data class AccountPendingReviews(
    val products: PendingProductsForReview?,
)
