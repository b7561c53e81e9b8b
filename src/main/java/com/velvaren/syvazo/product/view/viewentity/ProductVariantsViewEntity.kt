package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductVariantsConfig

/** One variant group of the product page's selector: the chosen variant's label and image, and its group. */
data class ProductVariantsViewEntity(
    val label: Label?,
    val imageUrl: ImageUrl?,
    val productConfig: ProductVariantsConfig,
)
