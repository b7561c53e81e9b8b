package com.velvaren.syvazo.domain.authentication.login

import com.velvaren.syvazo.domain.product.ProductId

/** Log in to review the product [productId]. */
data class ProductReviewLoginIntention(val productId: ProductId) : LoginIntention
