package com.velvaren.syvazo.product.reviews

import com.velvaren.syvazo.domain.product.ProductId

/** Which reviews the pager loads: the product's, in the sort order of this key (the backend's default when null). */
data class ReviewsCriteria(
    val sortOrderKey: String?,
    val productId: ProductId,
)
