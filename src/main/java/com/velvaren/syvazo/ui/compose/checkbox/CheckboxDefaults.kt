/*
 * Builds the standard CheckboxColors from VelvarenTheme colors. The checked box uses the accent
 * color and the unchecked box is transparent. Enabled borders use the theme border color, and
 * disabled borders use the disabled color.
 */
package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object CheckboxDefaults {

    /**
     * The theme is read during composition, so the colors follow the current theme. Enabled
     * checked and unchecked borders share one color, so toggling an enabled box animates no border
     * change.
     */
    @Composable
    fun defaultColors(): CheckboxColors = CheckboxColors(
        checkedCheckmarkColor = VelvarenTheme.colors.contentOnAccent,

        uncheckedCheckmarkColor = VelvarenTheme.colors.accent,

        checkedBoxColor = VelvarenTheme.colors.accent,

        uncheckedBoxColor = Color.Transparent,

        disabledCheckedBoxColor = VelvarenTheme.colors.disabled,

        disabledUncheckedBoxColor = VelvarenTheme.colors.disabledBackground,

        disabledIndeterminateBoxColor = VelvarenTheme.colors.disabledBackground,

        checkedBorderColor = VelvarenTheme.colors.border,

        uncheckedBorderColor = VelvarenTheme.colors.border,

        disabledBorderColor = VelvarenTheme.colors.disabled,

        disabledUncheckedBorderColor = VelvarenTheme.colors.disabled,

        disabledIndeterminateBorderColor = VelvarenTheme.colors.disabled,
    )

    /**
     * This returns exactly the default palette, so it gives a CheckboxColors equal to
     * defaultColors() under the same theme.
     */
    @Composable
    fun merchantCheckboxColors() = defaultColors()
}
