/*
 * Fixed slider box dimensions: 16 dp horizontal content padding and 8 dp spacing.
 */
package com.velvaren.syvazo.ui.compose.slider.values

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object SliderBoxDefaults {
    val contentPadding =
        PaddingValues(horizontal = 16.dp)
    val spacing =
        8.dp
}
