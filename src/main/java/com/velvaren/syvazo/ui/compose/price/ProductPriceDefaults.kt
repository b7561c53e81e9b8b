/*
 * Supplies price text size presets, a large default and a compact one that both keep the retail
 * price at 14.sp, plus a fixed 2.dp spacing.
 */
package com.velvaren.syvazo.ui.compose.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ProductPriceDefaults {
    val spacing = 2.dp

    @Composable
    fun defaultSizes() = ProductPriceSizes(
        currentPriceTextSize = 28.sp,
        currentPriceLineHeight = 36.sp,
        retailPriceTextSize = 14.sp
    )

    @Composable
    fun compactSizes() = ProductPriceSizes(
        currentPriceTextSize = 19.sp,
        currentPriceLineHeight = 24.sp,
        retailPriceTextSize = 14.sp
    )
}
