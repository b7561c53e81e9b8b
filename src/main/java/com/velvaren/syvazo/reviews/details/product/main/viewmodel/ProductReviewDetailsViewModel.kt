/*
 * Drives one page of the product review pager: it builds an editing form from the args' pending
 * review, reports form analytics and submits the review. editingState moves from
 * ReviewEditingViewEntity (set by prepareEditing) to ReviewAddingInProgressViewEntity while
 * submitting, then to ReviewAddedViewEntity on success. prepareEditing must run first, because
 * updateScoreLabel only changes an editing entity that is already shown. One-shot errors go out
 * through events, and page moves go to the shared pagingViewModel.
 */
package com.velvaren.syvazo.reviews.details.product.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.product.support.domain.ProductNewReview
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.reviews.R
import com.velvaren.syvazo.reviews.details.product.main.view.ProductReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.product.main.view.ReviewAddedViewEntity
import com.velvaren.syvazo.reviews.details.product.main.view.ReviewAddingInProgressViewEntity
import com.velvaren.syvazo.reviews.details.product.main.view.ReviewEditingViewEntity
import com.velvaren.syvazo.reviews.details.product.paging.viewmodel.ProductReviewPagingViewModel
import com.velvaren.syvazo.userstate.UserStateChanger
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.math.BigDecimal

internal class ProductReviewDetailsViewModel(
    private val args: ProductReviewDetailsArgs,
    val pagingViewModel: ProductReviewPagingViewModel,
    private val productRepository: ProductRepository,
    private val userStateChanger: UserStateChanger,
    private val analytics: ReviewAnalytics,
    private val appNavigator: AppNavigator
) : AutoDisposableViewModel() {

    private val pendingReview = args.pendingReview
    /**
     * This is a getter, so it is read again on each access. The title is present only while
     * pagingViewModel.hasConsentReview is true and is null otherwise.
     */
    private val reviewTitleMarkup: MarkupString? get() = args.title?.takeIf { pagingViewModel.hasConsentReview }

    /**
     * Typed as Any because it carries three unrelated entity types, so observers must check which
     * one arrived.
     */
    val editingState = VelvarenLiveData<Any>()
    /**
     * A default Channel has no buffer, so send suspends until the flow is collected, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<ProductReviewDetailsEvent>()
    val events: Flow<ProductReviewDetailsEvent> = eventChannel.receiveAsFlow()

    fun getTitleLabel() = reviewTitleMarkup?.toLabel()

    fun prepareEditing() {
        val reviewTitle = reviewTitleMarkup?.toLabel()
        // The label starts as R.string.l and is later swapped for a score label by
        // updateScoreLabel.
        val editingViewEntity = ReviewEditingViewEntity(
            pendingReview.imageUrl, pendingReview.title.value,
            pendingReview.creators.text, Label.fromResource(R.string.l), reviewTitle
        )
        editingState.value = editingViewEntity
    }

    fun onFormChanged(productScore: Int, productReviewText: String, reviewFormValid: Boolean) {
        // These checks only feed analytics; whether the form can be submitted is decided by the
        // caller's reviewFormValid.
        val isValidScore = productScore in 1..5
        val isValidContent = productReviewText.isNotBlank()
        analytics.trackPendingReviewSubmitted(pendingReview, isValidScore, isValidContent, reviewFormValid)
    }

    fun retryLoading() = pagingViewModel.emitItemRemoved(args.itemId)

    fun onEditFinished() {
        analytics.trackPendingReviewSkipped(pendingReview)
        pagingViewModel.navigateToItem(args.itemId)
    }

    fun onReviewRemoved() {
        analytics.trackPendingReviewOpened(pendingReview)
        userStateChanger.setProductId(pendingReview.id)
        pagingViewModel.emitItemRemoved(args.itemId)
    }

    fun updateScoreLabel(productScore: Int) {
        // Scores outside 1..5 return before touching state. The copy happens only while an editing
        // entity is shown, so during or after submission this does nothing.
        val scoreLabelResId = when (productScore) {
            1 -> R.string.g
            2 -> R.string.h
            3 -> R.string.i
            4 -> R.string.j
            5 -> R.string.k
            else -> return
        }
        val state = editingState.value as? ReviewEditingViewEntity
        if (state != null) {
            editingState.value = state.copy(label = Label.fromResource(scoreLabelResId))
        }
    }


    fun submitReview(reviewFormValid: Boolean, productScore: Int, productReviewText: String) {
        if (reviewFormValid) {
            addReview(productScore, productReviewText)
        } else {
            // send suspends, so it runs in viewModelScope; nothing is submitted when the form is
            // invalid.
            viewModelScope.launch { eventChannel.send(ProductReviewDetailsEvent.ShowMissingInputError) }
        }
    }

    private fun addReview(productScore: Int, productReviewText: String) {
        editingState.value = ReviewAddingInProgressViewEntity
        // The Int goes through Double, so a score of 4 becomes BigDecimal 4.0.
        val value = BigDecimal.valueOf(productScore.toDouble())
        val score = Score(value)
        val newReview = ProductNewReview(productReviewText, score)
        // Results move to the main thread before onAddReviewResult writes editingState.
        // autoDispose ends the subscription with this view model's scope.
        productRepository.submitReview(pendingReview.id, newReview)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { onAddReviewResult(it) }
        // Runs right after subscribing, before any result arrives and whatever the outcome.
        pagingViewModel.clearConsent()
    }

    private fun onAddReviewResult(response: Resource<Unit>) {
        // Data and error are checked separately: data marks success, and a present error opens the
        // app error screen. A response with neither changes nothing.
        if (response.data != null) {
            pagingViewModel.hideLoading()
            userStateChanger.setProductId(pendingReview.id)
            editingState.value = ReviewAddedViewEntity
        }
        response.error?.let(appNavigator::openAppError)
    }
}
