/*
 * Sends a review vote to the server and, only after that request completes, stores it locally as
 * useful or useless, so a failed network call ends the chain before any local write.
 */
package com.velvaren.syvazo.product.reviews.usecase

import com.velvaren.syvazo.product.support.domain.ProductReviewId
import com.velvaren.syvazo.product.support.domain.ProductReviewVoteParams
import com.velvaren.syvazo.product.support.network.ProductNetwork
import com.velvaren.syvazo.storage.reviews.WriteReviews
import io.reactivex.Completable

class AddProductReviewRating(
    private val dao: WriteReviews,
    private val network: ProductNetwork
) {

    fun vote(reviewId: ProductReviewId, params: ProductReviewVoteParams): Completable {
        return network.voteReview(reviewId, params)
            .andThen(persistVote(reviewId, params))
    }

    private fun persistVote(
        reviewId: ProductReviewId,
        params: ProductReviewVoteParams
    ): Completable {
        // A true flag goes to markUseful and a false one to markUseless, both keyed by the raw id
        // value.
        return when (params.isUseful) {
            true -> dao.markUseful(reviewId.value)
            false -> dao.markUseless(reviewId.value)
        }
    }
}
