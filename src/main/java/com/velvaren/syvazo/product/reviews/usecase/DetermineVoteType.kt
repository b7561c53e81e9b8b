/*
 * Returns a usefulness flag for one review. It starts from the caller's default, and the map step
 * over the paging data assigns checkState's result for a review item whose id matches.
 */
package com.velvaren.syvazo.product.reviews.usecase

import androidx.paging.filter
import androidx.paging.map
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.product.reviews.view.reviews.state.ProductReviewUiState
import com.velvaren.syvazo.product.support.domain.ProductReviewId
import org.koin.core.annotation.Factory

@Factory
internal class DetermineVoteType {

    operator fun invoke(
        wrapper: PagingWrapper<ProductReviewUiState>,
        reviewId: ProductReviewId,
        defaultUsefulness: Boolean
    ): Boolean {
        var isUseful = defaultUsefulness
        wrapper.pagingData.filter {
            it is ProductReviewUiState.ReviewItemState && it.reviewId == reviewId
        }.map {
            isUseful = it.checkState(defaultUsefulness)
        }
        return isUseful
    }

    /**
     * A granted useful rating gives true. Otherwise a granted useless rating gives false, and with
     * neither granted the default is kept; for example, useful false, useless false and default
     * true gives true. The cast relies on the filter passing only ReviewItemState.
     */
    private fun ProductReviewUiState.checkState(defaultUsefulness: Boolean): Boolean {
        return (this as ProductReviewUiState.ReviewItemState).let {
            it.rating.useful.isRatingGranted
                    || !it.rating.useless.isRatingGranted && defaultUsefulness
        }
    }
}
