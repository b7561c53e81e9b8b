/*
 * Supplies sample AppReviewSheetUiState values to the @Preview in AppReviewScreen, covering no
 * selection, LIKE and DISLIKE. All three use the same like and dislike drawables. Only the DISLIKE
 * sample sets isDislikeContentVisible, so that preview alone shows the follow-up block.
 */
package com.velvaren.syvazo.purchasereview.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.purchase.apprating.PurchaseAppRatingSelection
import com.velvaren.syvazo.purchasereview.R

// Sample sheet states for the screen preview
internal class AppReviewScreenPreviewContent : PreviewParameterProvider<AppReviewSheetUiState> {
    /**
     * The order of this sequence is the order in which the preview variants appear.
     */
    override val values: Sequence<AppReviewSheetUiState> = sequenceOf(
        AppReviewSheetUiState(
            userSelection = null,
            likeButton = R.drawable.app_review_like_icon,
            dislikeButton = R.drawable.app_review_dislike_icon,
            isDislikeContentVisible = false,
        ),
        AppReviewSheetUiState(
            userSelection = PurchaseAppRatingSelection.LIKE,
            likeButton = R.drawable.app_review_like_icon,
            dislikeButton = R.drawable.app_review_dislike_icon,
            isDislikeContentVisible = false,
        ),
        AppReviewSheetUiState(
            userSelection = PurchaseAppRatingSelection.DISLIKE,
            likeButton = R.drawable.app_review_like_icon,
            dislikeButton = R.drawable.app_review_dislike_icon,
            isDislikeContentVisible = true,
        ),
    )
}
