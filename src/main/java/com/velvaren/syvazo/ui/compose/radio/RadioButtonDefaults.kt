/*
 * Supplies the fixed radio button dimensions and picks theme colors for each combination of the
 * error, enabled and checked flags. colors reads VelvarenTheme.colors, so it can only be called
 * during composition. Each private builder maps exactly one visual state to a RadioButtonColors.
 */
package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object RadioButtonDefaults {
    val innerCirclePadding = 6.dp
    val radioSize = 16.dp
    val borderWidth = 1.dp

    /**
     * Prepares the [RadioButtonColors] that will be utilised to color the [BasicRadioButton].
     */
    @Composable
    fun colors(state: RadioButtonUiState): RadioButtonColors = when {
        // Error is tested first, so it overrides every other flag; for example, a disabled,
        // checked error state still gets errorColors.
        state.isError -> errorColors()
        state.enabled && state.checked -> enabledCheckedColors()
        state.enabled.not() && state.checked -> disabledCheckedColors()
        // Only the enabled, unchecked case falls through to else, because the three branches above
        // cover the other non-error combinations.
        state.enabled.not() && state.checked.not() -> disabledUncheckedColors()
        else -> enabledUncheckedColors()
    }

    @Composable
    private fun enabledCheckedColors(): RadioButtonColors = VelvarenTheme.colors.run {
        RadioButtonColors(
            background = c600(),
            border = Color.Transparent,
            innerCircle = k0(),
            text = c900(),
        )
    }

    @Composable
    private fun enabledUncheckedColors(): RadioButtonColors = VelvarenTheme.colors.run {
        RadioButtonColors(
            background = Color.Transparent,
            border = k50(),
            innerCircle = Color.Transparent,
            text = c900(),
        )
    }

    @Composable
    private fun errorColors(): RadioButtonColors = VelvarenTheme.colors.run {
        // The error palette keeps the checked background and makes the inner circle transparent,
        // so the dot never shows in the error state.
        RadioButtonColors(
            background = c600(),
            border = error(),
            innerCircle = Color.Transparent,
            text = c900(),
        )
    }

    @Composable
    private fun disabledCheckedColors(): RadioButtonColors = VelvarenTheme.colors.run {
        RadioButtonColors(
            background = k200(),
            border = k200(),
            innerCircle = k0(),
            text = k200(),
        )
    }

    @Composable
    private fun disabledUncheckedColors(): RadioButtonColors = VelvarenTheme.colors.run {
        RadioButtonColors(
            background = k100(),
            border = k200(),
            innerCircle = Color.Transparent,
            text = k200(),
        )
    }
}
