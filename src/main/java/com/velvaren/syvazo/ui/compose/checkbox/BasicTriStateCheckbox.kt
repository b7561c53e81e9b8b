package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The app's tri-state checkbox, greyed out when [state] is disabled; [colors] replace the theme's
 * accent colours. Without [onClick] it only shows its state (the row around it takes the taps).
 */
@Composable
fun BasicTriStateCheckbox(
    state: CheckboxUiState,
    modifier: Modifier = Modifier,
    colors: CheckboxColors? = null,
    onClick: (() -> Unit)? = null,
) {
    val theme = VelvarenTheme.colors
    TriStateCheckbox(
        state = state.toggleableState,
        onClick = onClick,
        modifier = modifier,
        enabled = state.enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = colors?.checkedBoxColor ?: theme.accent,
            uncheckedColor = colors?.uncheckedBorderColor ?: theme.border,
            checkmarkColor = colors?.checkedCheckmarkColor ?: theme.surface,
            disabledCheckedColor = colors?.disabledCheckedBoxColor ?: theme.disabled,
            disabledUncheckedColor = colors?.disabledUncheckedBorderColor ?: theme.disabled,
            disabledIndeterminateColor = colors?.disabledIndeterminateBoxColor ?: theme.disabled,
        ),
    )
}
