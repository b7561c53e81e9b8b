/*
 * Holds a product-review login intention in parcelable form, keeping the product id as a
 * PCLProductId.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.ProductReviewLoginIntention
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductReviewLoginIntention(
    private val pclProductId: PCLProductId,
) : PCLLoginIntention() {
    constructor(loginIntention: ProductReviewLoginIntention) :
            this(pclProductId = PCLProductId(loginIntention.productId))

    override fun toLoginIntention(): LoginIntention {
        return ProductReviewLoginIntention(productId = pclProductId.toDomain())
    }
}
