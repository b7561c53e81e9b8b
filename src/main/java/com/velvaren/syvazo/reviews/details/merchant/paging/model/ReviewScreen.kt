/*
 * Wraps one pending merchant review as a pager page that builds its details fragment from the
 * given args.
 */
package com.velvaren.syvazo.reviews.details.merchant.paging.model

import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReview
import com.velvaren.syvazo.reviews.details.merchant.main.view.MerchantReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.merchant.main.view.MerchantReviewDetailsFragment

internal data class ReviewScreen(
    internal val reviewDetails: MerchantReviewDetailsArgs,
) : PageableScreen() {
    /**
     * Uses the review id as the page id, so `goToPage(args.reviewId)` and the adapter's id lookups
     * find this page.
     */
    override val screenId = reviewDetails.reviewId
    internal val pendingReview: MerchantPendingReview = reviewDetails.pendingReview
    override fun createFragment() = MerchantReviewDetailsFragment.newInstance(reviewDetails)
}
