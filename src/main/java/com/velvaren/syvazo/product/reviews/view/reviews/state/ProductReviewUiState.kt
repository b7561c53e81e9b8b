/*
 * Models each review row as one of two recyclable variants. One is a full review with text, score,
 * rating buttons, optional notes and a report callback. The other is a reduced row that keeps only
 * the author and the date.
 */
package com.velvaren.syvazo.product.reviews.view.reviews.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Score
import com.velvaren.syvazo.product.support.domain.ProductReviewId
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal sealed interface ProductReviewUiState : RecyclableViewEntity {

    data class ReviewItemState(
        val reviewId: ProductReviewId,
        val author: Label,
        val review: Label,
        val score: Score,
        val submitDate: Label,
        val rating: ProductReviewRatingUiState,
        val firstLabel: Label?,
        val secondLabel: Label?,
        val showFirstLabelIcon: Boolean,
        val showSecondLabelIcon: Boolean,
        val reportReviewClick: () -> Unit,
    ) : ProductReviewUiState

    /**
     * This variant has no id, text, score or callbacks, so its row offers no interaction.
     */
    data class DeletedReviewItemState(
        val author: Label,
        val submitDate: Label,
    ) : ProductReviewUiState
}
