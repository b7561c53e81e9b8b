package com.velvaren.syvazo.domain.product

/** The sections a product page has. */
data class ProductExtensions(val list: List<ProductExtension>)
