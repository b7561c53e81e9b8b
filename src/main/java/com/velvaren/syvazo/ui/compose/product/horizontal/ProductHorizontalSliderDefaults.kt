/*
 * Sets the gap between slider cards and the row's horizontal edge padding.
 */
package com.velvaren.syvazo.ui.compose.product.horizontal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ProductHorizontalSliderDefaults {
    val spacing = 8.dp
    val contentPadding = PaddingValues(horizontal = 16.dp)
}
