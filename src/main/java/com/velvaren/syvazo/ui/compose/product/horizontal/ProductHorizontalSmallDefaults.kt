/*
 * Holds sizes and the title style for the small horizontal product card. totalHeight stacks image
 * width, gap and info height, 100 + 8 + 171 = 279.dp. titleStyle reads the theme, so it can only
 * be read during composition.
 */
package com.velvaren.syvazo.ui.compose.product.horizontal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ProductHorizontalSmallDefaults {
    val imageWidth = 100.dp
    val infoHeight = 171.dp
    val imageGap = 8.dp
    val textGap = 8.dp
    val totalHeight = imageWidth + imageGap + infoHeight
    val edgePadding = 16.dp

    @get:Composable
    val titleStyle: TextStyle get() = VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.textPrimary)
}
