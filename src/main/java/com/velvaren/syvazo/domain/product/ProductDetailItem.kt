package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString

/** A line of a product's details: its name and values. */
data class ProductDetailItem(
    val key: String,
    val values: List<MarkupString>,
)
