/*
 * Feeds six radio button states to Compose previews: a checked and an unchecked variant each for
 * the enabled, disabled and error cases.
 */
package com.velvaren.syvazo.ui.compose.radio

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class RadioButtonPreview : PreviewParameterProvider<RadioButtonUiState> {
    private val checkedEnabled = RadioButtonUiState(
        checked = true,
        enabled = true,
        isError = false,
    )
    private val uncheckedEnabled = RadioButtonUiState(
        checked = false,
        enabled = true,
        isError = false,
    )
    private val checkedDisabled = RadioButtonUiState(
        checked = true,
        enabled = false,
        isError = false,
    )
    private val uncheckedDisabled = RadioButtonUiState(
        checked = false,
        enabled = false,
        isError = false,
    )
    /**
     * Both error states leave enabled at the RadioButtonUiState default.
     * RadioButtonDefaults.colors returns errorColors either way, because it tests isError first.
     */
    private val checkedError = RadioButtonUiState(
        checked = true,
        isError = true,
    )
    private val uncheckedError = RadioButtonUiState(
        checked = false,
        isError = true,
    )

    /**
     * The preview renders the states in the order of this sequence.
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
