package com.velvaren.syvazo.product.support.domain

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.product.ProductId

/** The current price of one variant of a product. */
data class ProductVariantPrice(
    val productId: ProductId,
    val currentPrice: Money,
)
