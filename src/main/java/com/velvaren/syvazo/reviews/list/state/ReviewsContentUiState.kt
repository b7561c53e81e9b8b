package com.velvaren.syvazo.reviews.list.state

import com.velvaren.syvazo.reviews.list.content.state.MerchantReviewUiState
import com.velvaren.syvazo.reviews.list.content.state.ProductReviewUiState

/**
 * What the reviews list shows under the tabs: the loaded product or merchant reviews, their empty
 * states, or the skeleton of the selected tab while loading.
 */
sealed interface ReviewsContentUiState {
    data class ProductReviews(val reviews: List<ProductReviewUiState>) : ReviewsContentUiState

    data class MerchantReviews(val items: List<MerchantReviewUiState>) : ReviewsContentUiState

    data object ProductReviewsEmpty : ReviewsContentUiState

    data object MerchantReviewsEmpty : ReviewsContentUiState

    data object ProductReviewsSkeleton : ReviewsContentUiState

    data object MerchantReviewsSkeleton : ReviewsContentUiState
}
