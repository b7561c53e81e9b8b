package com.velvaren.syvazo.ui.compose.product

/**
 * The text size of a product's title on a product tile.
 */
enum class ProductTitleSize {
    LARGE,
    SMALL,
}
