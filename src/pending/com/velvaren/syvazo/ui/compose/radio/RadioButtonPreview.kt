package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class RadioButtonPreview : PreviewParameterProvider<RadioButtonUiState> {
    private val checkedEnabled = RadioButtonUiState(
        checked = true,
        enabled = true,
        error = false,
    )
    private val uncheckedEnabled = RadioButtonUiState(
        checked = false,
        enabled = true,
        error = false,
    )
    private val checkedDisabled = RadioButtonUiState(
        checked = true,
        enabled = false,
        error = false,
    )
    private val uncheckedDisabled = RadioButtonUiState(
        checked = false,
        enabled = false,
        error = false,
    )
    /**
     * Error states leave enabled at the constructor default, and colors ignores enabled once error
     * is set.
     */
    private val checkedError = RadioButtonUiState(
        checked = true,
        error = true,
    )
    private val uncheckedError = RadioButtonUiState(
        checked = false,
        error = true,
    )

    /**
     * Each entry is rendered as one preview, in this order.
     */
    override val values: Sequence<RadioButtonUiState> = sequenceOf(
        checkedEnabled,
        uncheckedEnabled,
        checkedDisabled,
        uncheckedDisabled,
        checkedError,
        uncheckedError,
    )
}
