/*
 * Turns domain review data into UI state for the product reviews screen. createItems maps each
 * paged review to a full or reduced item, chosen by its approved flag. createRatingSummary builds
 * the header: rating details, sort control, tooltip and add-review button. Every click callback
 * closes over the passed ProductReviewItemActions, so user events flow back to that handler.
 * Rating button state comes from ProductReviewRatingUiStateFactory, which receives a lambda that
 * packs the flags into ProductRateReviewData.
 */
package com.velvaren.syvazo.product.reviews.view.reviews.state

import com.velvaren.syvazo.common.markup.markupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.common.paging.mapItems
import com.velvaren.syvazo.domain.product.ProductRatingDetails
import com.velvaren.syvazo.domain.product.ProductReviewDetails
import com.velvaren.syvazo.domain.sort.SortOrder
import com.velvaren.syvazo.domain.sort.SortOrderData
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.product.reviews.model.ProductRateReviewData
import com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsResources
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewItemActions
import com.velvaren.syvazo.product.support.domain.ProductReview
import com.velvaren.syvazo.product.support.domain.ProductReviewsPage
import com.velvaren.syvazo.ui.components.sort.SortViewEntity
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntity
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntityFactory
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import org.koin.core.annotation.Factory

@Factory
internal class ProductReviewUiStateFactory(
    private val ratingFactory: ProductReviewRatingUiStateFactory,
    private val resources: ProductReviewsResources,
) {

    /**
     * Used for unapproved reviews. Text, score and notes are dropped, leaving only the author name
     * and the short date.
     */
    private fun createDeletedReviewItemState(review: ProductReview): ProductReviewUiState.DeletedReviewItemState {
        return ProductReviewUiState.DeletedReviewItemState(
            author = Label.of(review.author.name),
            submitDate = Label.of(review.date.formatShortDate()),
        )
    }

    private fun createReviewItemState(
        review: ProductReview,
        isUserSignedIn: Boolean,
        actions: ProductReviewItemActions,
    ): ProductReviewUiState.ReviewItemState {
        // The icon flags use the same null checks as the labels, so an icon shows exactly when its
        // label is non-null. The report callback captures this review so the handler knows which
        // one was reported.
        return ProductReviewUiState.ReviewItemState(
            reviewId = review.id,
            author = Label.of(review.author.name),
            review = Label.of(review.text),
            score = review.score,
            submitDate = Label.of(review.date.formatShortDate()),
            rating = createRatingState(review, isUserSignedIn, actions),
            firstLabel = createFirstLabel(review),
            secondLabel = createSecondLabel(review),
            showFirstLabelIcon = review.verified != null,
            showSecondLabelIcon = review.commercial != null,
            reportReviewClick = { actions.reportReviewClick(review) },
        )
    }

    fun createItems(
        reviews: PagingWrapper<ProductReview>,
        isUserSignedIn: Boolean,
        actions: ProductReviewItemActions,
    ): PagingWrapper<ProductReviewUiState> {
        // The sign-in flag and actions are shared by every item, so a change to either means
        // rebuilding the list.
        return reviews.mapItems {
            // When approved is false, the reduced item is chosen, so no rating or report actions
            // appear for that review.
            if (it.approved) {
                createReviewItemState(
                    review = it,
                    isUserSignedIn = isUserSignedIn,
                    actions = actions
                )
            } else {
                createDeletedReviewItemState(it)
            }
        }
    }

    fun createRatingSummary(
        page: ProductReviewsPage,
        ratingDetails: ProductRatingDetails?,
        actions: ProductReviewItemActions,
    ): RatingSummaryUiState {
        // With null rating details, the count label is built for 0 reviews, so the summary still
        // renders while ratingDetails itself stays null.
        return RatingSummaryUiState(
            ratingDetails = ratingDetails,
            ratingScores = resources.getCountLabel(ratingDetails?.rating?.reviews ?: 0),
            reviewDetails = createDetailsState(page.details),
            addReviewClick = { actions.addReviewClick() },
            isAddReviewPossible = page.canAddReview,
            tooltip = page.tooltip?.createTooltipEntity(actions),
            userSort = createSortEntity(
                selected = page.usedSortOrder,
                variants = page.allowedSortOrders,
                actions = actions
            ),
        )
    }

    /**
     * Both values are wrapped with markupLabel, unlike the review text, which uses Label.of.
     */
    private fun createDetailsState(details: ProductReviewDetails): ProductReviewDetailsUiState {
        return ProductReviewDetailsUiState(
            totalReviews = details.totalReviews.markupLabel(),
            hiddenReviews = details.hiddenReviews.markupLabel(),
        )
    }

    private fun createSortEntity(
        selected: SortOrder,
        variants: List<SortOrder>,
        actions: ProductReviewItemActions,
    ): SortViewEntity {
        // The click hands the handler every allowed order plus the currently used type. These are
        // captured when the summary is built, so a changed sort shows only after a new summary.
        return SortViewEntity(
            displayName = resources.getSortLabel(),
            selectedName = resources.getNameLabel(selected.type),
            image = resources.getPlaceholderImage(),
            onClickListener = { actions.sortOrderClick(SortOrderData(variants, selected.type)) }
        )
    }

    private fun Tooltip.createTooltipEntity(actions: ProductReviewItemActions): TooltipViewEntity {
        // The tap reaches ratingInfoClick only when the tooltip has details. With null details the
        // safe-call chain stops and the tap does nothing.
        return TooltipViewEntityFactory.create(tooltip = this) {
            details
                ?.let { TooltipDetailsViewEntityFactory.create(it) }
                ?.let { actions.ratingInfoClick(it) }
        }
    }

    /**
     * The review's verification note, when the backend sends one.
     */
    private fun createFirstLabel(review: ProductReview): Label? {
        return review.verified?.let(Label.Companion::of)
    }

    /**
     * The review's commercial note, when the backend sends one.
     */
    private fun createSecondLabel(review: ProductReview): Label? {
        return review.commercial?.let(Label.Companion::of)
    }

    private fun createRatingState(
        review: ProductReview,
        isUserSignedIn: Boolean,
        actions: ProductReviewItemActions,
    ): ProductReviewRatingUiState {
        // The lambda receives isUseful first, then isGranted, and copies both into
        // ProductRateReviewData along with this review's id.
        return ratingFactory.create(review, isUserSignedIn) { isUseful, isGranted ->
            actions.rateReviewClick(
                ProductRateReviewData(
                    reviewId = review.id,
                    isUseful = isUseful,
                    isGranted = isGranted,
                )
            )
        }
    }
}
