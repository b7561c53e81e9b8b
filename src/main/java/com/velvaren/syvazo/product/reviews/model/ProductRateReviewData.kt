/*
 * Pairs a review id with two flags, isUseful and isGranted, as one value.
 */
package com.velvaren.syvazo.product.reviews.model

import com.velvaren.syvazo.product.support.domain.ProductReviewId

data class ProductRateReviewData(
    val reviewId: ProductReviewId,
    val isUseful: Boolean,
    val isGranted: Boolean
)
