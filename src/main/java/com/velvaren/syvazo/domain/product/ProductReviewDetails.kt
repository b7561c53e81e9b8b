package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString

/** The counts shown above a product's reviews, as the backend words them: all reviews and the hidden ones. */
data class ProductReviewDetails(
    val totalReviews: MarkupString,
    val hiddenReviews: MarkupString,
)
