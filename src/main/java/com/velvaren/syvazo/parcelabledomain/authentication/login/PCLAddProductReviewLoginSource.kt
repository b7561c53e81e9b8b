/*
 * Parcelable singleton for the add-product-review login source; toLoginSource returns the matching
 * stateless domain object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAddProductReviewLoginSource : PCLLoginSource() {
    override fun toLoginSource(): AddProductReviewLoginSource =
        AddProductReviewLoginSource
}
