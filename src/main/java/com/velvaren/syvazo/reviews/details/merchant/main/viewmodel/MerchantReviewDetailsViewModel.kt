/*
 * Drives a single merchant review page that lives inside a pager owned by
 * `MerchantReviewPagingViewModel`. All its data comes from `MerchantReviewDetailsArgs`, and it
 * publishes screen states through `viewEntity` and one-off events through `events`. Submitting a
 * valid form posts an in-progress state and sends the review through `ReviewsRepository`. It then
 * moves the pager to the thank-you page straight away, without waiting for the result. When the
 * repository answers, success reloads the pages and records the order id, while an error opens the
 * app error screen.
 */
package com.velvaren.syvazo.reviews.details.merchant.main.viewmodel

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.review.analytics.MerchantReviewScores
import com.velvaren.syvazo.domain.review.merchant.MerchantNewReview
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.reviews.ReviewsRepository
import com.velvaren.syvazo.reviews.details.merchant.main.model.ReviewData
import com.velvaren.syvazo.reviews.details.merchant.main.view.MerchantReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.merchant.main.view.ReviewAddedViewEntity
import com.velvaren.syvazo.reviews.details.merchant.main.view.ReviewAddingInProgressViewEntity
import com.velvaren.syvazo.reviews.details.merchant.main.view.ReviewEditingViewEntity
import com.velvaren.syvazo.reviews.details.merchant.paging.viewmodel.MerchantReviewPagingViewModel
import com.velvaren.syvazo.userstate.UserStateChanger
import com.uber.autodispose.autoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

class MerchantReviewDetailsViewModel(
    private val args: MerchantReviewDetailsArgs,
    private val pagingViewModel: MerchantReviewPagingViewModel,
    private val reviewsRepository: ReviewsRepository,
    private val userStateChanger: UserStateChanger,
    private val analytics: ReviewAnalytics,
    private val appNavigator: AppNavigator,
) : AutoDisposableViewModel() {

    val merchant: Merchant = args.pendingReview.merchant
    private val orderId = args.pendingReview.orderId
    val orderItems = args.pendingReview.imageUrls

    /**
     * Holds the current screen state: editing, adding in progress, or added.
     */
    val viewEntity = VelvarenLiveData<MerchantReviewDetailsViewEntity>()

    /**
     * Kept private so that only this view model can post events; the view reads them through
     * `getEvents()`.
     */
    private val events = VelvarenLiveEvent<MerchantReviewDetailsEvent>()

    /**
     * The consent label is present only when the pager reports that consent is required and the
     * args carry consent text.
     */
    fun postReviewEditing() {
        viewEntity.postValue(
            ReviewEditingViewEntity(
                Label.fromText(merchant.name),
                orderItems,
                args.pendingReview.description.toLabel(),
                consent = getConsentLabel(),
            ),
        )
    }

    /**
     * A score of 0 is sent to analytics as null, so an unrated category is reported as missing
     * instead of as zero.
     */
    fun trackScores(
        reviewData: ReviewData,
        isFormValid: Boolean,
    ) {
        analytics.trackMerchantScoresSubmitted(
            merchant,
            MerchantReviewScores(
                delivery = reviewData.scores.productMatching.takeIf { it > 0 },
                possibilityToSolveProblems = reviewData.scores.productRealImageMatching.takeIf { it > 0 },
                productConditionUponDelivery = reviewData.scores.sellerUsefulness.takeIf { it > 0 },
                productRealImage = reviewData.scores.delivery.takeIf { it > 0 },
                productSameAsExpected = reviewData.scores.sellerSolveProblems.takeIf { it > 0 },
                productWeightOrSizeAccordance = reviewData.scores.deliveryManAttitude.takeIf { it > 0 },
            ),
            isFormValid,
        )
    }

    fun openReviewPage() {
        pagingViewModel.goToPage(args.reviewId)
    }

    fun onContinueClicked() {
        analytics.trackMerchantReviewsShown(merchant)
        pagingViewModel.goToNextPage(args.reviewId)
    }

    fun trackNpsScore(npsScore: Int) = analytics.trackMerchantNpsSubmitted(merchant, npsScore)

    /**
     * Records the order id just as a successful submission does, then returns the pager to this
     * review's own page.
     */
    fun onReviewDismissed() {
        analytics.trackMerchantReviewSubmitted(merchant)
        userStateChanger.setMerchantOrderId(orderId)
        pagingViewModel.goToPage(args.reviewId)
    }

    /**
     * An invalid form sends nothing and only emits `ShowMissingInputError`.
     */
    fun submitReview(
        isValid: Boolean,
        reviewData: ReviewData,
    ) {
        if (isValid) {
            sendReview(reviewData)
        } else {
            events.postValue(MerchantReviewDetailsEvent.ShowMissingInputError)
        }
    }

    /**
     * Unlike the analytics mapping, the raw scores go to the request unchanged, including zeros.
     */
    private fun sendReview(reviewData: ReviewData) {
        viewEntity.postValue(ReviewAddingInProgressViewEntity)
        val review = MerchantNewReview(
            comment = reviewData.comment,
            productMatchingRating = reviewData.scores.productMatching,
            productRealImageMatchingRating = reviewData.scores.productRealImageMatching,
            sellerUsefulnessRating = reviewData.scores.sellerUsefulness,
            deliveryRating = reviewData.scores.delivery,
            sellerSolveProblemsRating = reviewData.scores.sellerSolveProblems,
            attitudeOfDeliveryMan = reviewData.scores.deliveryManAttitude,
        )
        // The result is observed on the main thread, and `autoDispose(this)` drops the
        // subscription when the view model is cleared.
        reviewsRepository.addReview(orderId, review)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(::onReviewAdded)
        // Runs right after subscribing, so the thank-you page appears before the request has
        // finished.
        pagingViewModel.showThankYouPage()
    }

    /**
     * The data and error branches are checked independently; a resource with neither set does
     * nothing.
     */
    private fun onReviewAdded(resource: Resource<Unit>) {
        with(resource) {
            // Reloading the pages after success lets the pager drop or refresh the review that was
            // just answered.
            data?.let {
                pagingViewModel.reloadPages()
                userStateChanger.setMerchantOrderId(orderId)
                viewEntity.postValue(ReviewAddedViewEntity)
            }
            error?.let(appNavigator::openAppError)
        }
    }

    fun getEvents(): VelvarenLiveEvent<MerchantReviewDetailsEvent> = events

    private fun getConsentLabel(): Label? = if (pagingViewModel.isConsentRequired()) {
        args.merchantConsent?.toLabel()
    } else {
        null
    }
}
