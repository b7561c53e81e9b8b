/*
 * Carries pending product reviews, the starting page and optional consent text as a Parcelable, so
 * the paging screen can be rebuilt from its arguments.
 */
package com.velvaren.syvazo.reviews.details.product.paging.view

import android.os.Parcelable
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.review.product.pending.PCLProductPendingReview
import com.velvaren.syvazo.reviews.list.state.PendingReviewsUiState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ProductReviewPagingArgs(
       val pclPendingReviews: List<PCLProductPendingReview>,
       val position: Int,
       val productConsentReview: PCLMarkupString?
) : Parcelable {
    /**
     * Wraps a loaded UI state's reviews and consent details in parcelable types. A null
     * consentDetails stays null, which later leaves hasConsentReview false.
     */
    constructor(position: Int, loaded: PendingReviewsUiState.ProductPendingReviews) : this(
        loaded.reviews.map { review -> PCLProductPendingReview(review) },
        position,
        loaded.consentDetails?.let { details -> PCLMarkupString(details) }
    )
}
