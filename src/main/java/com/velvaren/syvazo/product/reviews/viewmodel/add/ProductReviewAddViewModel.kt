/*
 * Drives the add-review screen. It exposes a live view entity that starts as EMPTY and shows the
 * product's regulations text only until they are accepted. It also reports form changes to
 * analytics and submits the review. submitReview sends the score and text through the repository
 * and handles the result on the main thread. On data it marks the regulations accepted and posts
 * an ADD_REVIEW fragment result; on error it logs the error and asks the navigator to show it.
 * Acceptance is read from and written to AddReviewRegulationsCache, so after acceptance
 * showRegulations emits EMPTY.
 */
package com.velvaren.syvazo.product.reviews.viewmodel.add

import android.os.Bundle
import com.velvaren.syvazo.common.markup.formatMarkup
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.reviews.model.AddReviewRegulationsCache
import com.velvaren.syvazo.product.reviews.view.add.ProductAddReviewViewEntity
import com.velvaren.syvazo.product.support.domain.ProductNewReview
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
class ProductReviewAddViewModel(
    private val productRepository: ProductRepository,
    private val analytics: ReviewAnalytics,
    private val navigator: ModuleNavigator,
    private val args: ProductReviewAddArgs,
    private val addReviewRegulationsCache: AddReviewRegulationsCache
) : AutoDisposableViewModel() {

    val viewEntity: VelvarenLiveData<ProductAddReviewViewEntity>

    init {
        // Emits EMPTY at once so observers get a value before showRegulations runs.
        viewEntity = VelvarenLiveData<ProductAddReviewViewEntity>().apply {
            emit(ProductAddReviewViewEntity.EMPTY)
        }
    }

    /**
     * Returns EMPTY once the regulations are accepted, which hides their text; otherwise it
     * formats the markup for display.
     */
    private fun buildRegulationsEntity(regulations: MarkupString) =
        if (addReviewRegulationsCache.regulationsAccepted) {
            ProductAddReviewViewEntity.EMPTY
        } else {
            ProductAddReviewViewEntity(formatMarkup(regulations))
        }

    /**
     * Only scores 1 through 5 count as a rating, so a score of 0 reports isRating false, and text
     * made only of whitespace reports isReview false.
     */
    fun trackFormChange(score: Int, reviewText: String, isFormValid: Boolean) {
        analytics.trackProductReviewSubmitted(
            product = args.product,
            isRating = score in 1..5,
            isReview = reviewText.isNotBlank(),
            isSuccess = isFormValid
        )
    }

    /**
     * Marks acceptance only when the product has regulations and they are not yet accepted.
     */
    fun acceptRegulationsIfNeeded() {
        args.product.ratingInfo.addReviewCheckBoxRegulations?.let {
            if (!addReviewRegulationsCache.regulationsAccepted) {
                addReviewRegulationsCache.markRegulationsAccepted()
            }
        }
    }

    /**
     * Emits nothing when the product has no regulations, so the last emitted entity stays in
     * place.
     */
    fun showRegulations() {
        args.product.ratingInfo
            .addReviewCheckBoxRegulations
            ?.let { viewEntity.emit(buildRegulationsEntity(it)) }
    }

    fun submitReview(score: Int, reviewText: String) {
        val scoreNewReview = BigDecimal.valueOf(score.toDouble())

        val newReview = ProductNewReview(
            message = reviewText,
            score = Score(scoreNewReview)
        )
        productRepository.submitReview(args.productId, newReview)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.data?.let {
                    // Regulations count as accepted only after a submit returns data.
                    acceptRegulationsIfNeeded()

                    // Posts request code ADD_REVIEW with IS_REVIEW_ADDED set to true for the
                    // screen that receives this result.
                    navigator.setFragmentResult(
                        FragmentResult(
                            requestCode = "ADD_REVIEW",
                            data = Bundle().apply { putBoolean("IS_REVIEW_ADDED", true) }
                        )
                    )
                }

                resource.error?.let {
                    Timber.d(it.error)
                    navigator.showError(it)
                }
            }
    }
}
