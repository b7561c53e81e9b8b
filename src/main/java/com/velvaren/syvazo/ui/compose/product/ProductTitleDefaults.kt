/*
 * Maps a ProductTitleSize to theme text styles for product titles. The bold and regular styles
 * pick a typography entry per size, and the title, subtitle and caption styles copy one of those
 * with a theme color. Every function reads VelvarenTheme, so all must run inside composition.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object ProductTitleDefaults {
    @Composable
    fun boldStyle(size: ProductTitleSize): TextStyle {
        // The when is used as a return value, so it must cover every size; adding a size breaks
        // compilation here and in regularStyle until it is mapped.
        return when (size) {
            ProductTitleSize.LARGE -> VelvarenTheme.typography.largeBold
            ProductTitleSize.SMALL -> VelvarenTheme.typography.smallBold
        }
    }

    @Composable
    fun captionStyle(size: ProductTitleSize): TextStyle {
        // Uses the same font as the subtitle at a given size and differs only by the secondary
        // color. copy returns a new style and leaves the theme's entry unchanged.
        return regularStyle(size).copy(color = VelvarenTheme.colors.textSecondary)
    }

    @Composable
    fun regularStyle(size: ProductTitleSize): TextStyle {
        return when (size) {
            ProductTitleSize.LARGE -> VelvarenTheme.typography.largeRegular
            ProductTitleSize.SMALL -> VelvarenTheme.typography.smallRegular
        }
    }

    @Composable
    fun subtitleStyle(size: ProductTitleSize): TextStyle {
        return regularStyle(size).copy(color = VelvarenTheme.colors.textPrimary)
    }

    @Composable
    fun titleStyle(size: ProductTitleSize): TextStyle {
        return boldStyle(size).copy(color = VelvarenTheme.colors.textPrimary)
    }
}
