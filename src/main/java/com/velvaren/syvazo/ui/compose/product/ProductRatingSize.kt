package com.velvaren.syvazo.ui.compose.product

/**
 * The size of a product's rating stars and count.
 */
enum class ProductRatingSize {
    SMALL,
    MEDIUM,
    LARGE,
}
