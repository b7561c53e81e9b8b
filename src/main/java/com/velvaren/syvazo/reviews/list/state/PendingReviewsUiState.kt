/*
 * Holds the pending-reviews state as exactly one of two variants, one for merchant reviews and one
 * for product reviews, each with optional consent details.
 */
package com.velvaren.syvazo.reviews.list.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReview
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReview

/**
 * Marks instances as unchanging for Compose, so the lists they hold must not be mutated.
 */
@Immutable
sealed interface PendingReviewsUiState {
    data class MerchantPendingReviews(
        val reviews: List<MerchantPendingReview>,
        val consentDetails: MarkupString?
    ) : PendingReviewsUiState

    data class ProductPendingReviews(
        val reviews: List<ProductPendingReview>,
        val consentDetails: MarkupString?
    ) : PendingReviewsUiState
}
