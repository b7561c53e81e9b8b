/*
 * Fixed product slider dimensions, with zero outer padding; sliderHeight is also reused as the
 * error view's minimum height.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ProductSliderDefaults {

    val itemSpacing: Dp = 8.dp

    val itemWidth: Dp = 148.dp

    val contentPadding: PaddingValues = PaddingValues(0.dp)

    val sliderHeight: Dp = 261.dp
}
