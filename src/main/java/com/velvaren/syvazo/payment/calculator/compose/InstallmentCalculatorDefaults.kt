/*
 * Holds the calculator's shared layout sizes and picks its background colour from the current UI
 * state. Colours come from VelvarenTheme, so the colour lookup can only run inside composition.
 */
package com.velvaren.syvazo.payment.calculator.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object InstallmentCalculatorDefaults {

    val defaultPadding: Dp = 16.dp

    val defaultSpacing: Dp = 6.dp

    /**
     * The when covers all three states, so only Loaded gets the primary background, while Loading
     * and Error share the secondary one.
     */
    @Composable
    fun backgroundColor(installmentCalculatorUiState: InstallmentCalculatorUiState): Color =
        when (installmentCalculatorUiState) {
            is InstallmentCalculatorUiState.Loading -> VelvarenTheme.colors.backgroundSecondary
            is InstallmentCalculatorUiState.Loaded -> VelvarenTheme.colors.backgroundPrimary
            is InstallmentCalculatorUiState.Error -> VelvarenTheme.colors.backgroundSecondary
        }
}
