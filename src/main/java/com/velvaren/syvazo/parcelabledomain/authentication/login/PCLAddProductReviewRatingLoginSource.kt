/*
 * Parcelable singleton for the add-product-review-rating login source; toLoginSource returns the
 * matching domain object, with no fields to carry.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AddProductReviewRatingLoginSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAddProductReviewRatingLoginSource : PCLLoginSource() {
    override fun toLoginSource(): AddProductReviewRatingLoginSource =
        AddProductReviewRatingLoginSource
}
