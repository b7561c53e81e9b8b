/*
 * Parcelable singleton for the add-product-review-rating login intention; toLoginIntention returns
 * the matching domain object, as there are no fields to carry.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AddProductReviewRatingLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAddProductReviewRatingLoginIntention : PCLLoginIntention() {
    override fun toLoginIntention(): AddProductReviewRatingLoginIntention =
        AddProductReviewRatingLoginIntention
}
