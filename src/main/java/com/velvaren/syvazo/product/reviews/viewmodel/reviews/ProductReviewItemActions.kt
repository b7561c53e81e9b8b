package com.velvaren.syvazo.product.reviews.viewmodel.reviews

/**
 * Only reportReviewClick needs a non-null id. The other id callbacks accept null.
 */
internal data class ProductReviewItemActions(
    val addReviewClick: () -> Unit,
    val ratingInfoClick: (String?) -> Unit,
    val sortOrderClick: (String?) -> Unit,
    val reportReviewClick: (String) -> Unit,
    val rateReviewClick: (String?) -> Unit
)
