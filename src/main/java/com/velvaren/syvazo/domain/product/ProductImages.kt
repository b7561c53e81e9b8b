package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.ImageUrl

/** A product's main image and its gallery. */
data class ProductImages(
    val main: ImageUrl,
    val gallery: List<ImageUrl>,
)
