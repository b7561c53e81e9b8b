/*
 * Builds centered title and subtitle text styles by copying the theme typography and swapping in
 * theme colors.
 */
package com.velvaren.syvazo.ui.compose.header.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object HeaderNavigationTextStyle {

    /**
     * A composable getter, so the style is rebuilt from the current theme on every read and can
     * only be read inside composition.
     */
    val title: TextStyle
        @Composable
        get() = VelvarenTheme.typography.title.copy(
            color = VelvarenTheme.colors.title,
            textAlign = TextAlign.Center,
        )

    val subtitle: TextStyle
        @Composable
        get() = VelvarenTheme.typography.subtitle.copy(
            color = VelvarenTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
}
