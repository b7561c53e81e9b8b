/*
 * Holds the shared sizes and the border styling used by the payment method composables. The border
 * extension adds a 1 dp outline in the theme's medium shape and takes its color from borderColor.
 * Both read VelvarenTheme, so they can only be called from composition.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object PaymentMethodDefaults {
    val padding = PaddingValues(12.dp)
    val spacing = 12.dp
    val verticalSpacing = 12.dp
    val iconSize = 32.dp
    val smallSpacing = 4.dp
    val horizontalPadding = 16.dp
    private val minWidth = 56.dp
    private val minHeight = 40.dp
    /**
     * Combines the private minimums into a 56 by 40 dp size.
     */
    val minSize = DpSize(minWidth, minHeight)
    val radius = 8.dp
    /**
     * The bottom inset is 24 dp, while the other three sides get 16 dp.
     */
    val contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp)

    /**
     * Uses then, so the outline is added after the receiver's existing modifiers. The inner call
     * with width, color and shape resolves to the Compose foundation border, not to this
     * one-argument overload.
     */
    @Composable
    fun Modifier.border(enabled: Boolean): Modifier = then(
        Modifier.border(
            width = 1.dp,
            color = borderColor(enabled),
            shape = VelvarenTheme.shapes.medium
        )
    )

    @Composable
    fun borderColor(enabled: Boolean): Color = if (enabled) {
        VelvarenTheme.colors.borderAccent
    } else {
        VelvarenTheme.colors.borderDefault
    }
}
