package com.velvaren.syvazo.domain

/** The backend's list of products that the user can review, with the text (consent) shown over it. */
data class APIProductPendingReviewsList(
    val reviews: List<APIProductPendingReview>,
    val text: APIMarkupString? = null,
)
