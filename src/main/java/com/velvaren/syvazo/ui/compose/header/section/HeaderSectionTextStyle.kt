/*
 * Exposes the theme's large and small typography as header text styles; the getters are read-only
 * composables, so they can only be read during composition.
 */
package com.velvaren.syvazo.ui.compose.header.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object HeaderSectionTextStyle {

    val large: TextStyle
        @Composable @ReadOnlyComposable get() = VelvarenTheme.typography.large
    val small: TextStyle
        @Composable @ReadOnlyComposable get() = VelvarenTheme.typography.small
}
