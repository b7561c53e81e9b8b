/*
 * Holds size, spacing and corner values for installment method items, plus a border whose color
 * follows the checked state; both composables read VelvarenTheme.
 */
package com.velvaren.syvazo.payment.installment.compose

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object InstallmentMethodDefaults {
    val cornerRadius = 12.dp
    val innerCornerRadius = 12.dp
    val spacing = 4.dp
    val horizontalPadding = 16.dp
    val minWidth = 56.dp
    val minHeight = 40.dp
    /**
     * Pairs the minimum width and height, giving 56 by 40 dp.
     */
    val size = DpSize(minWidth, minHeight)

    @Composable
    fun Modifier.border(checked: Boolean): Modifier {
        // Appends a 1 dp border in the theme's small shape after the existing chain, so earlier
        // modifiers keep their order.
        return then(Modifier.border(1.dp, borderColor(checked), VelvarenTheme.shapes.small))
    }

    @Composable
    fun borderColor(checked: Boolean): Color {
        return when (checked) {
            true -> VelvarenTheme.colors.borderPrimary
            false -> VelvarenTheme.colors.borderDefault
        }
    }
}
