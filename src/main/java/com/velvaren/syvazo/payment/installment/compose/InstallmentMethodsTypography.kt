/*
 * Supplies the title and subtitle text styles for the installment methods screen, each taken from
 * the theme typography and recolored with a theme text color.
 */
package com.velvaren.syvazo.payment.installment.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object InstallmentMethodsTypography {
    /**
     * Copying keeps the theme's font settings and replaces only the color.
     */
    @Composable
    fun subtitleStyle(): TextStyle {
        return VelvarenTheme.typography.bodyMedium.copy(
            color = VelvarenTheme.colors.secondaryText,
        )
    }

    @Composable
    fun titleStyle(): TextStyle {
        return VelvarenTheme.typography.titleMedium.copy(
            color = VelvarenTheme.colors.primaryText,
        )
    }
}
