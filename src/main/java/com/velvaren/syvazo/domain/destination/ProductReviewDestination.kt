package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.product.ProductId

/** Opens the product review screen, with its productId. */
data class ProductReviewDestination(
    val productId: ProductId,
) : Destination
