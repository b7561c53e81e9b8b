package com.velvaren.syvazo.product.reviews.viewmodel.reviews

import com.velvaren.syvazo.domain.sort.SortOrderData
import com.velvaren.syvazo.product.reviews.model.ProductRateReviewData
import com.velvaren.syvazo.product.support.domain.ProductReview
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/**
 * What the reviews list's clicks hand to its view model: the add-review button, the rating
 * tooltip's details, the sort orders, the review to report and the vote on a review.
 */
internal data class ProductReviewItemActions(
    val addReviewClick: () -> Unit,
    val ratingInfoClick: (TooltipDetailsViewEntity) -> Unit,
    val sortOrderClick: (SortOrderData) -> Unit,
    val reportReviewClick: (ProductReview) -> Unit,
    val rateReviewClick: (ProductRateReviewData) -> Unit
)
