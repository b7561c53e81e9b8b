/*
 * Holds a product identifier and one image URL; favourite lists keep these as item previews.
 */
package com.velvaren.syvazo.domain.account

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductId

data class ProductPreview(
    val id: ProductId,
    val imageUrl: ImageUrl,
)
