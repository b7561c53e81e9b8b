package com.velvaren.syvazo.reviews.list.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.MarkupString

@Immutable
sealed interface PendingReviewsUiState {
    data class MerchantPendingReviews(
        val reviews: List<ReviewItem.Review>,
        val consentDetails: MarkupString?
    ) : PendingReviewsUiState

    data class ProductPendingReviews(
        val reviews: List<ReviewItem.Review>,
        val consentDetails: MarkupString?
    ) : PendingReviewsUiState
}
