package com.velvaren.syvazo.reviews.list.usecase

import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.reviews.ReviewsRepository
import com.velvaren.syvazo.reviews.list.state.PendingReviewsUiState
import io.reactivex.Single

/**
 * The pending reviews of one type, sellers or products, with the text shown over them; a type
 * with nothing pending in [PendingReviews] is empty without asking the backend.
 */
class GetPendingReviewsByType(
    private val repository: ReviewsRepository,
) {
    operator fun invoke(reviews: PendingReviews, isMerchant: Boolean): Single<PendingReviewsUiState> = when {
        isMerchant && reviews.orderIds.isEmpty() -> Single.just(PendingReviewsUiState.MerchantPendingReviews(emptyList(), null))
        isMerchant -> repository.getMerchantPendingReviews()
            .map { PendingReviewsUiState.MerchantPendingReviews(it.reviews, it.text) }
        reviews.productIds.isEmpty() -> Single.just(PendingReviewsUiState.ProductPendingReviews(emptyList(), null))
        else -> repository.getProductPendingReviews()
            .map { PendingReviewsUiState.ProductPendingReviews(it.reviews, it.text) }
    }
}
