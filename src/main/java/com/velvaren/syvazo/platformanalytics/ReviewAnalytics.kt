/*
 * Declares review events for products, merchants and pending reviews: shown, opened, sorted,
 * voted, submitted and skipped. Product and pending-review submissions share the same isRating,
 * isReview and isSuccess flags. Every method returns Unit.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.analytics.MerchantPosition
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.review.analytics.MerchantReviewScores
import com.velvaren.syvazo.domain.review.analytics.ReviewType
import com.velvaren.syvazo.domain.review.product.analytics.CheckReviewSource
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReview

interface ReviewAnalytics {
    fun trackProductReviewsShown(product: Product)
    /**
     * isRating and isReview are separate flags, so one submission can report a rating, a written
     * review, both or neither.
     */
    fun trackProductReviewSubmitted(
        product: Product,
        isRating: Boolean,
        isReview: Boolean,
        isSuccess: Boolean,
    )

    fun trackReviewTypeSelected(reviewType: ReviewType)
    fun trackReviewsScreenShown()
    fun trackReviewVoted(isUseful: Boolean, isAlreadyVoted: Boolean)
    fun trackReviewCheckStarted(product: Product, source: CheckReviewSource)
    fun trackReviewFormClosed()
    /**
     * sortOrderType is a plain String, not an enum, so the signature does not limit which sort
     * names are reported.
     */
    fun trackReviewsSorted(productId: ProductId, sortOrderType: String)
    fun trackMerchantReviewsShown(merchant: Merchant)
    fun trackMerchantReviewsOpened(merchant: Merchant)
    fun trackMerchantReviewSubmitted(merchant: Merchant)
    /**
     * npsScore is an Int with no declared range in the signature.
     */
    fun trackMerchantNpsSubmitted(merchant: Merchant, npsScore: Int)
    fun trackMerchantScoresSubmitted(merchant: Merchant, scores: MerchantReviewScores, isSuccess: Boolean)
    fun trackPendingReviewShown(pendingReview: ProductPendingReview)
    fun trackPendingReviewOpened(pendingReview: ProductPendingReview)
    fun trackPendingReviewSkipped(pendingReview: ProductPendingReview)
    fun trackPendingReviewSubmitted(
        pendingReview: ProductPendingReview,
        isRating: Boolean,
        isReview: Boolean,
        isSuccess: Boolean,
    )

    /**
     * clickPosition is nullable, so implementations must accept a click with no MerchantPosition.
     */
    fun trackMerchantPositionClicked(productId: ProductId, clickPosition: MerchantPosition?)

    fun trackAddReviewClick()
}
