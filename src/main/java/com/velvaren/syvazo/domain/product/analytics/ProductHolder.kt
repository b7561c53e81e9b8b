package com.velvaren.syvazo.domain.product.analytics

import com.velvaren.syvazo.domain.product.ProductId

/** A product shown in a list, as the view tracking knows it: its id and whether it is a sponsored one. */
data class ProductHolder(
    val productId: ProductId,
    val isSponsored: Boolean,
)
