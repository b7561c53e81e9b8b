package com.velvaren.syvazo.reviews.details.product.main.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReview
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.review.product.pending.PCLProductPendingReview
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One page of the product reviews pager: the pending review, its place in the loaded list (the
 * page's id) and the consent text shown over the form, if any.
 */
@Parcelize
data class ProductReviewDetailsArgs(
    private val pclPendingReview: PCLProductPendingReview,
    private val position: Int,
    private val pclTitle: PCLMarkupString?,
) : Parcelable {
    @IgnoredOnParcel
    val pendingReview: ProductPendingReview = pclPendingReview.toDomain()

    val itemId: Long get() = position.toLong()

    val title: MarkupString? get() = pclTitle?.toMarkupString()
}
