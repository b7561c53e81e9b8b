package com.velvaren.syvazo.domain.product

/**
 * A product's variants and how the chooser shows them: whether the sheet shows prices, the
 * sheet's title and the chooser's label.
 */
data class ProductVariantsConfig(
    val variants: List<ProductVariant>,
    val sheetShowPrices: Boolean,
    val sheetTitle: String?,
    val chooserLabel: String?,
)
