/*
 * Holds shared sizes and theme-based gradient colors for the sheet pieces. The color getters are
 * composable because they read VelvarenTheme, so each read resolves against the current theme.
 */
package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object BottomSheetDefaults {
    val gradientHeight: Dp = 32.dp

    val TopGradientColors: List<Color>
        @Composable get() = listOf(VelvarenTheme.colors.surface, Color.Transparent)

    val BottomGradientColors: List<Color>
        @Composable get() = listOf(Color.Transparent, VelvarenTheme.colors.surface)
}
