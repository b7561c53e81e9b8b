package com.velvaren.syvazo.domain

/** The backend's list of orders whose sellers the user can review, with the text (consent) shown over it. */
data class APIMerchantPendingReviewsList(
    val reviews: List<APIMerchantPendingReview>,
    val text: APIMarkupString? = null,
)
