package com.velvaren.syvazo.domain.product

/** The name of a product variant, such as a size or a colour. */
data class ProductVariantName(val value: String)
