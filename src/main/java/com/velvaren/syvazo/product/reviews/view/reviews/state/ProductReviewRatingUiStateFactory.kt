package com.velvaren.syvazo.product.reviews.view.reviews.state

import com.velvaren.syvazo.product.support.domain.ProductReview

/**
 * Makes the useful and useless vote buttons of a review: their counts, which one the user chose
 * and what a tap sends (whether the vote is for useful, and whether that vote was already given).
 */
internal class ProductReviewRatingUiStateFactory {

    fun create(
        review: ProductReview,
        isUserSignedIn: Boolean,
        onClick: (isUseful: Boolean, isGranted: Boolean) -> Unit,
    ) = ProductReviewRatingUiState(
        useful = ProductReviewRatingItemUiState(
            reviewCount = review.usefulCount,
            onClickListener = { isGranted, isUseful -> onClick(isUseful, isGranted) },
            isUseful = true,
            isRatingGranted = review.isMarkedAsUseful,
            isUserSignedIn = isUserSignedIn,
        ),
        useless = ProductReviewRatingItemUiState(
            reviewCount = review.uselessCount,
            onClickListener = { isGranted, isUseful -> onClick(isUseful, isGranted) },
            isUseful = false,
            isRatingGranted = review.isMarkedAsUseless,
            isUserSignedIn = isUserSignedIn,
        ),
        isGranted = review.isMarkedAsUseful || review.isMarkedAsUseless,
    )
}
