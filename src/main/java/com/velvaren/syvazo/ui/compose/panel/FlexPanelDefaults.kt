/*
 * Collects the sizes and theme-derived colours shared by the flex panel pieces: icon size, content
 * padding that depends on header visibility, the default background, and colour and border sets
 * for buttons. The colour members are composable because they read VelvarenTheme each time they
 * are called.
 */
package com.velvaren.syvazo.ui.compose.panel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.button.ButtonBorders
import com.velvaren.syvazo.ui.compose.button.ButtonColors
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object FlexPanelDefaults {
    val iconSize = 24.dp

    /**
     * With the header visible this gives (start 16, top 0, end 16, bottom 16). With it hidden, all
     * four sides are 16dp.
     */
    fun contentPadding(headerVisible: Boolean): PaddingValues {
        val commonPadding = 16.dp
        return PaddingValues(
            start = commonPadding,
            top = if (headerVisible) 0.dp else commonPadding,
            end = commonPadding,
            bottom = commonPadding
        )
    }

    /**
     * A composable getter rather than a stored value, so each read follows the current theme.
     */
    val defaultBackgroundColor: Color
        @Composable
        get() = VelvarenTheme.colors.background

    /**
     * Primary colors used on flex elements that are placed on [defaultBackgroundColor]
     */
    @Composable
    fun primaryColors(): ButtonColors {
        // Disabled buttons keep onPrimary content on an onSurface container.
        return ButtonDefaults.primaryButtonColors(
            containerColor = VelvarenTheme.colors.primary,
            contentColor = VelvarenTheme.colors.onPrimary,
            disabledContainerColor = VelvarenTheme.colors.onSurface,
            disabledContentColor = VelvarenTheme.colors.onPrimary
        )
    }

    @Composable
    fun secondaryBorder(): ButtonBorders {
        // The disabled stroke uses onSurface, the same colour as the disabled content in
        // secondaryColors.
        return ButtonBorders(
            outline = BorderStroke(1.dp, VelvarenTheme.colors.primary),
            disabled = BorderStroke(1.dp, VelvarenTheme.colors.onSurface)
        )
    }

    @Composable
    fun secondaryColors(): ButtonColors {
        // The container is transparent when enabled and when disabled, so the panel background
        // shows through.
        return ButtonDefaults.secondaryButtonColors(
            containerColor = Color.Transparent,
            contentColor = VelvarenTheme.colors.onBackground,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = VelvarenTheme.colors.onSurface
        )
    }
}
