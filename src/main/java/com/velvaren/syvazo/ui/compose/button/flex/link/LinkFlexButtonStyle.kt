/*
 * Exposes the two link text sizes as composable getters, so each read returns the current theme's
 * typography and not a stored value.
 */
package com.velvaren.syvazo.ui.compose.button.flex.link

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Immutable
object LinkFlexButtonStyle {

    @get:Composable
    val large: TextStyle
        get() = VelvarenTheme.typography.linkLarge

    @get:Composable
    val small: TextStyle
        get() = VelvarenTheme.typography.linkSmall
}
