/*
 * Parcelable singleton for the add-product-review login intention; toLoginIntention returns the
 * matching stateless domain object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.AddProductReviewLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAddProductReviewLoginIntention : PCLLoginIntention() {
    override fun toLoginIntention(): AddProductReviewLoginIntention =
        AddProductReviewLoginIntention
}
