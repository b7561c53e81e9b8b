/*
 * Groups one review's useful and useless rating buttons with a granted flag.
 */
package com.velvaren.syvazo.product.reviews.view.reviews.state

internal data class ProductReviewRatingUiState(
    val useful: ProductReviewRatingItemUiState,
    val useless: ProductReviewRatingItemUiState,
    val isGranted: Boolean,
)
