package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's tri-state checkbox in [colors]; without [onClick] it only shows its state (the row
 * around it takes the taps).
 */
@Composable
fun BasicTriStateCheckbox(
    state: CheckboxState,
    modifier: Modifier = Modifier,
    colors: CheckboxColors = CheckboxDefaults.defaultColors(),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    TriStateCheckbox(
        state = state.toggleableState,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = androidx.compose.material3.CheckboxDefaults.colors(
            checkedColor = colors.checkedBoxColor,
            uncheckedColor = colors.uncheckedBorderColor,
            checkmarkColor = colors.checkedCheckmarkColor,
            disabledCheckedColor = colors.disabledCheckedBoxColor,
            disabledUncheckedColor = colors.disabledUncheckedBorderColor,
            disabledIndeterminateColor = colors.disabledIndeterminateBoxColor,
        ),
    )
}
