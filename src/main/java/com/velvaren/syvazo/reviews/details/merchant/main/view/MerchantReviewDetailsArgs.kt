/*
 * Carries a seller review page through a `Bundle` by holding parcelable wrappers of the domain
 * review and consent. Domain values are rebuilt from those wrappers for callers.
 */
package com.velvaren.syvazo.reviews.details.merchant.main.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.review.merchant.pending.MerchantPendingReview
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.review.merchant.pending.PCLMerchantPendingReview
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** One page of the seller reviews pager: the order to review, the page's id and the consent text, if any. */
@Parcelize
data class MerchantReviewDetailsArgs(
    private val pclPendingReview: PCLMerchantPendingReview,
    val reviewId: Long,
    private val pclMerchantConsent: PCLMarkupString?,
) : Parcelable {
    /**
     * Wraps the domain values in their parcelable forms; a null consent stays null.
     */
    constructor(pendingReview: MerchantPendingReview, reviewId: Long, merchantConsent: MarkupString?) : this(
        PCLMerchantPendingReview(pendingReview), reviewId, merchantConsent?.let(::PCLMarkupString),
    )

    /**
     * Built once per instance, including after unparcelling, and left out of the parcel because
     * `pclPendingReview` already carries it.
     */
    @IgnoredOnParcel
    val pendingReview: MerchantPendingReview = pclPendingReview.toMerchantPendingReview()

    /**
     * Converted anew on each read.
     */
    val merchantConsent: MarkupString? get() = pclMerchantConsent?.toMarkupString()
}
