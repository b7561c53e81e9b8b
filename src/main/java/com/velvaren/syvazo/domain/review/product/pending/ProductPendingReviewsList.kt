package com.velvaren.syvazo.domain.review.product.pending

import com.velvaren.syvazo.domain.MarkupString

/** The products waiting for the user's review and a text above them. */
data class ProductPendingReviewsList(
    val reviews: List<ProductPendingReview>,
    val text: MarkupString?,
)
