package com.velvaren.syvazo.domain.product.outlet

/** A filter of a product's outlet offers: its label and the condition it keeps. */
data class OutletFilter(
    val name: String,
    val type: OutletFilterType,
)
