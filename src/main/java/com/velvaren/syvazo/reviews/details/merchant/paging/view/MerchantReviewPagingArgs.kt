/*
 * Carries the pending reviews, the start position and an optional consent text into the pager
 * screen as a `Parcelable`. Domain objects are wrapped in `PCL` types for parcelling and unwrapped
 * again when the object is built.
 */
package com.velvaren.syvazo.reviews.details.merchant.paging.view

import android.os.Parcelable

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReview
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.review.merchant.pending.PCLMerchantPendingReview
import com.velvaren.syvazo.reviews.list.state.PendingReviewsUiState

import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantReviewPagingArgs(
    private val position: Int,
    private val pclPendingReviews: List<PCLMerchantPendingReview>,
    private val pclMerchantConsent: PCLMarkupString?,
) : Parcelable {
    /**
     * Builds the args from the loaded UI state by wrapping each review and the optional consent.
     */
    constructor(
        position: Int,
        loaded: PendingReviewsUiState.MerchantPendingReviews,
    ) : this(
        position,
        loaded.reviews.map { PCLMerchantPendingReview(it) },
        loaded.consentDetails?.let { PCLMarkupString(it) },
    )

    /**
     * Only the primary constructor values are parcelled, so these domain copies are rebuilt each
     * time the object is created, including after unparcelling.
     */
    private val merchantConsent = pclMerchantConsent?.toMarkupString()
    private val pendingReviews = pclPendingReviews.map { it.toMerchantPendingReview() }
    fun getPendingReviews(): List<MerchantPendingReview> = pendingReviews
    fun getPosition(): Int = position
    fun getMerchantConsent(): MarkupString? = merchantConsent
}
