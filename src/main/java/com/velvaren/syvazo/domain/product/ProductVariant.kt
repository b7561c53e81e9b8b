package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.ImageUrl

/** A variant of a product: its name, the product it is and its cover. */
data class ProductVariant(
    val name: ProductVariantName,
    val productId: ProductId,
    val imageUrl: ImageUrl?,
)
