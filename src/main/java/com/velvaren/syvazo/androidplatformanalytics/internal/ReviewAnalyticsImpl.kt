/*
 * Maps review callbacks to named EventLogger events and keeps no state. Four private builders keep
 * the keys consistent: Product and ProductPendingReview both give item_id and item_name, Merchant
 * gives merchant_id and merchant_name, and submission gives the three submit flags. Events about
 * the same subject therefore share their identifying keys, and product submits and pending review
 * submits share the same flag keys.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.analytics.MerchantPosition
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.review.analytics.MerchantReviewScores
import com.velvaren.syvazo.domain.review.analytics.ReviewType
import com.velvaren.syvazo.domain.review.product.analytics.CheckReviewSource
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReview
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics

/** Logs product, pending and merchant reviews: shown, opened, sorted, voted and submitted. */
internal class ReviewAnalyticsImpl(private val eventLogger: EventLogger) : ReviewAnalytics {

    override fun trackProductReviewsShown(product: Product) = eventLogger.log("item_review_view", *product.params())

    /**
     * The product keys come first, followed by is_rating, is_review and is_success. For example, a
     * rating saved without any text logs is_rating=true, is_review=false, is_success=true.
     */
    override fun trackProductReviewSubmitted(product: Product, isRating: Boolean, isReview: Boolean, isSuccess: Boolean) =
        eventLogger.log("item_review_submit", *product.params(), *submission(isRating, isReview, isSuccess))

    override fun trackReviewTypeSelected(reviewType: ReviewType) = eventLogger.log("review_type_select", "type" to reviewType)

    override fun trackReviewsScreenShown() = eventLogger.log("reviews_view")

    /**
     * is_already_voted is sent together with is_useful, so a repeated vote is still logged and can
     * be told apart from a first one.
     */
    override fun trackReviewVoted(isUseful: Boolean, isAlreadyVoted: Boolean) =
        eventLogger.log("review_vote", "is_useful" to isUseful, "is_already_voted" to isAlreadyVoted)

    override fun trackReviewCheckStarted(product: Product, source: CheckReviewSource) =
        eventLogger.log("review_check", *product.params(), "source" to source)

    override fun trackReviewFormClosed() = eventLogger.log("review_form_close")

    /**
     * The add review click logs review_form_open, the counterpart of review_form_close logged by
     * trackReviewFormClosed.
     */
    override fun trackAddReviewClick() = eventLogger.log("review_form_open")

    /**
     * Takes a bare ProductId rather than a Product, so only item_id is logged, with no item_name.
     */
    override fun trackReviewsSorted(productId: ProductId, sortOrderType: String) =
        eventLogger.log("reviews_sort", "item_id" to productId.value, "sort_order" to sortOrderType)

    override fun trackMerchantReviewsShown(merchant: Merchant) = eventLogger.log("merchant_review_view", *merchant.params())

    override fun trackMerchantReviewsOpened(merchant: Merchant) = eventLogger.log("merchant_review_open", *merchant.params())

    override fun trackMerchantReviewSubmitted(merchant: Merchant) = eventLogger.log("merchant_review_submit", *merchant.params())

    override fun trackMerchantNpsSubmitted(merchant: Merchant, npsScore: Int) =
        eventLogger.log("merchant_nps_submit", *merchant.params(), "nps_score" to npsScore)

    /**
     * Each of the six scores is read from MerchantReviewScores and logged under a shorter key; for
     * example, possibilityToSolveProblems becomes problem_solving. The merchant keys come first
     * and is_success comes last.
     */
    override fun trackMerchantScoresSubmitted(merchant: Merchant, scores: MerchantReviewScores, isSuccess: Boolean) =
        eventLogger.log(
            "merchant_scores_submit",
            *merchant.params(),
            "delivery" to scores.delivery,
            "problem_solving" to scores.possibilityToSolveProblems,
            "condition" to scores.productConditionUponDelivery,
            "real_image" to scores.productRealImage,
            "as_expected" to scores.productSameAsExpected,
            "size_accordance" to scores.productWeightOrSizeAccordance,
            "is_success" to isSuccess,
        )

    override fun trackPendingReviewShown(pendingReview: ProductPendingReview) =
        eventLogger.log("pending_review_view", *pendingReview.params())

    override fun trackPendingReviewOpened(pendingReview: ProductPendingReview) =
        eventLogger.log("pending_review_open", *pendingReview.params())

    override fun trackPendingReviewSkipped(pendingReview: ProductPendingReview) =
        eventLogger.log("pending_review_skip", *pendingReview.params())

    override fun trackPendingReviewSubmitted(
        pendingReview: ProductPendingReview,
        isRating: Boolean,
        isReview: Boolean,
        isSuccess: Boolean,
    ) = eventLogger.log("pending_review_submit", *pendingReview.params(), *submission(isRating, isReview, isSuccess))

    /**
     * clickPosition is nullable and is passed as it is under position.
     */
    override fun trackMerchantPositionClicked(productId: ProductId, clickPosition: MerchantPosition?) =
        eventLogger.log("merchant_position_click", "item_id" to productId.value, "position" to clickPosition)

    /**
     * Product and ProductPendingReview give the same two keys, so product page events and pending
     * review events can be compared on item_id.
     */
    private fun Product.params() = arrayOf("item_id" to id.value, "item_name" to title.value)

    private fun ProductPendingReview.params() = arrayOf("item_id" to id.value, "item_name" to title.value)

    /**
     * The merchant id is unwrapped with .value, while the name is passed as it is.
     */
    private fun Merchant.params() = arrayOf("merchant_id" to id.value, "merchant_name" to name)

    /**
     * Shared by the product submit and pending review submit events. The arguments map in order to
     * is_rating, is_review and is_success.
     */
    private fun submission(isRating: Boolean, isReview: Boolean, isSuccess: Boolean) =
        arrayOf("is_rating" to isRating, "is_review" to isReview, "is_success" to isSuccess)
}
