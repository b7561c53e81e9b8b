package com.velvaren.syvazo.product.variants.viewentity

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductId

/**
 * A variant in the product variants sheet: its name, cover and price (null when the sheet shows no
 * prices or none came), whether it is the product shown; a tap picks it.
 */
data class ProductVariantViewEntity(
    val productId: ProductId,
    val name: String,
    val imageUrl: ImageUrl?,
    val price: String?,
    val isSelected: Boolean,
    val onClick: () -> Unit,
) : CommonVariantViewEntity
