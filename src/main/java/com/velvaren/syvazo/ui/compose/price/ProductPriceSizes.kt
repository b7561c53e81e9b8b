/*
 * Groups the text sizes a price layout reads; Immutable lets Compose treat equal instances as
 * unchanged.
 */
package com.velvaren.syvazo.ui.compose.price

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit

@Immutable
data class ProductPriceSizes(
    val currentPriceTextSize: TextUnit,
    val currentPriceLineHeight: TextUnit,
    val retailPriceTextSize: TextUnit,
)
