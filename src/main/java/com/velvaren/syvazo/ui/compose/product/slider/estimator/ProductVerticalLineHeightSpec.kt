/*
 * Holds four TextUnit line heights for a product's current price, rating, sponsored and ribbon
 * rows.
 */
package com.velvaren.syvazo.ui.compose.product.slider.estimator

import androidx.compose.ui.unit.TextUnit

data class ProductVerticalLineHeightSpec(
    val currentPriceLineHeight: TextUnit,
    val ratingLineHeight: TextUnit,
    val sponsoredLineHeight: TextUnit,
    val ribbonContentHeight: TextUnit,
)
