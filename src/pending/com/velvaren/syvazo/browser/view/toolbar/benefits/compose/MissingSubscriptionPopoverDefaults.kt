/*
 * Supplies the Compose styling for the missing-subscription popover's buttons and content. Each
 * value copies a shared button default and switches its content or border color to the theme's
 * inverse text color. The getters are @Composable because they read VelvarenTheme.colors, so they
 * can only be used during composition and reflect the current theme on each read.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.button.ButtonBorders
import com.velvaren.syvazo.ui.compose.button.ButtonColors
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object MissingSubscriptionPopoverDefaults {
    val nextButtonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.secondaryButtonColors.copy(
            contentColor = VelvarenTheme.colors.textInverse,
        )

    val nextButtonBorder: ButtonBorders
        @Composable
        get() = ButtonDefaults.secondaryButtonBorder.copy(
            enabledBorder = BorderStroke(
                width = 1.dp,
                color = VelvarenTheme.colors.textInverse,
            ),
        )

    val previousButtonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.tertiaryButtonColors.copy(
            contentColor = VelvarenTheme.colors.textInverse,
        )

    val contentColor: Color
        @Composable
        get() = VelvarenTheme.colors.textInverse
}
