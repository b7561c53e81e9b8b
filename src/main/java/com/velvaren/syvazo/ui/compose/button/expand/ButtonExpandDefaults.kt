/*
 * Supplies the sizes that ButtonExpand uses for layout, plus the theme-based colour and text style
 * it takes as defaults.
 */
package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ButtonExpandDefaults {

    /**
     * This getter is composable, so it can only be read during composition, as it is in
     * ButtonExpand's parameter defaults.
     */
    val contentColor: Color
        @Composable
        get() = VelvarenTheme.colors.buttonContent

    val contentStyle: TextStyle
        @Composable
        get() = VelvarenTheme.typography.buttonLabel

    val height = 32.dp

    val horizontalPadding = 8.dp

    val spacing = 4.dp

    val iconSize = 16.dp

    val verticalPadding = 8.dp

    val iconPadding = 16.dp

    val touchTargetSize = 56.dp
}
