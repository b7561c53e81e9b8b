/*
 * Immutable state for the rating summary row of a recyclable reviews list, so any changed field
 * produces a new instance that is not equal to the old one.
 */
package com.velvaren.syvazo.product.reviews.view.reviews.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductRatingDetails
import com.velvaren.syvazo.ui.components.sort.SortViewEntity
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * ratingDetails and tooltip may be null, and isAnimationStarted is the only field with a default,
 * false.
 */
internal data class RatingSummaryUiState(
    val isAnimationStarted: Boolean = false,
    val ratingDetails: ProductRatingDetails?,
    val ratingScores: Label,
    val reviewDetails: ProductReviewDetailsUiState,
    val addReviewClick: () -> Unit,
    val isAddReviewPossible: Boolean,
    val userSort: SortViewEntity,
    val tooltip: TooltipViewEntity?
) : RecyclableViewEntity
