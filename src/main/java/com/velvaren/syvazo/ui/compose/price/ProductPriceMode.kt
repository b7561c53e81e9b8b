package com.velvaren.syvazo.ui.compose.price

/**
 * What a [ProductPrice] shows besides the current price: the ribbon, the retail price, and
 * whether a premium price takes the accent colour. LIGHT modes draw the price in a lighter weight.
 */
enum class ProductPriceMode(
    val isRibbonVisible: Boolean,
    val isRetailPriceVisible: Boolean,
    val isPriceColored: Boolean,
) {
    LIGHT(isRibbonVisible = false, isRetailPriceVisible = false, isPriceColored = false),
    LIGHT_RIBBON(isRibbonVisible = true, isRetailPriceVisible = false, isPriceColored = false),
    REGULAR_COLOR(isRibbonVisible = false, isRetailPriceVisible = false, isPriceColored = true),
    REGULAR_COLOR_RIBBON(isRibbonVisible = true, isRetailPriceVisible = false, isPriceColored = true),
    REGULAR_COLOR_RETAIL_RIBBON(isRibbonVisible = true, isRetailPriceVisible = true, isPriceColored = true),
    REGULAR_RETAIL(isRibbonVisible = false, isRetailPriceVisible = true, isPriceColored = false),
}
