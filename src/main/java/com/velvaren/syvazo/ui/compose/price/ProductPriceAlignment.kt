package com.velvaren.syvazo.ui.compose.price

/**
 * How a [ProductPrice] lays out its row: everything at the start, everything at the end, the
 * ribbon pushed to the end, or the current price at the start and the retail price at the end.
 */
enum class ProductPriceAlignment {
    START,
    END,
    RIBBON_END,
    CURRENT_START_RETAIL_END,
}
