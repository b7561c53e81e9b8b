/*
 * One rating button of a review: its count, selection and sign-in flags, and a click callback
 * taking two flags.
 */
package com.velvaren.syvazo.product.reviews.view.reviews.state

internal data class ProductReviewRatingItemUiState(
    val reviewCount: Int,
    val onClickListener: (isGranted: Boolean, isUseful: Boolean) -> Unit,
    val isUseful: Boolean,
    val isRatingGranted: Boolean,
    val isUserSignedIn: Boolean,
)
