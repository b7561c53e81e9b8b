package com.velvaren.syvazo.ui.compose.product

/**
 * How a product's rating count is written: plain, or underlined where it links to the reviews.
 */
enum class ProductRatingStyle {
    REGULAR,
    UNDERLINE,
}
