package com.velvaren.syvazo.product.support.domain

import com.velvaren.syvazo.domain.product.ProductId

/**
 * Where the stored reviews of a product stop: the offset of the next page to fetch, null when all
 * pages are stored.
 */
data class ProductReviewsRemoteKey(
    val productId: ProductId,
    val nextOffset: Int?,
)
