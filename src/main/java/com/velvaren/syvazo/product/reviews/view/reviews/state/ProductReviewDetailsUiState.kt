/*
 * Carries two prebuilt markup labels describing total and hidden reviews.
 */
package com.velvaren.syvazo.product.reviews.view.reviews.state

import com.velvaren.syvazo.common.model.Label

internal data class ProductReviewDetailsUiState(
    val totalReviews: Label,
    val hiddenReviews: Label,
)
