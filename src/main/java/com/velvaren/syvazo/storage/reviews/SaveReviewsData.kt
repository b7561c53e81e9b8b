/*
 * One fetched page of reviews for a product, with its next offset and refresh flag.
 */
package com.velvaren.syvazo.storage.reviews

import com.velvaren.syvazo.product.support.domain.ProductReview

data class SaveReviewsData(
    val shouldRefresh: Boolean,
    val productId: String,
    val nextOffset: Int?,
    val reviews: List<ProductReview>,
)
