/*
 * Holds the shared sizes for the sticky bar: row height, horizontal padding, the button's minimum
 * width, the price slot's share of the bar width and the price text sizes.
 */
package com.velvaren.syvazo.product.view.sticky

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvaren.syvazo.ui.compose.price.ProductPriceSizes

object ProductStickyDefaults {
    val height = 80.dp
    val horizontalPadding = 16.dp
    val slotWidth = 164.dp
    /**
     * For example, a 360 dp bar gives the price at most 180 dp.
     */
    val widthFraction = 0.5f
    val slotCount = 8

    val priceSizes =
        ProductPriceSizes(
            currentPriceTextSize = 19.sp,
            currentPriceLineHeight = 24.sp,
            retailPriceTextSize = 14.sp,
        )
}
