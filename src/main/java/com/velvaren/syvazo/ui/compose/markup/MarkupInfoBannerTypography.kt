/*
 * Builds the banner text style from the theme's bodySmall, with the colour set to onBackground,
 * through a composable getter.
 */
package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object MarkupInfoBannerTypography {
    val textStyle: TextStyle
        @Composable
        get() = VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.onBackground)
}
