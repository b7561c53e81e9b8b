/*
 * Feeds previews the four combinations of checked and enabled, one state per combination, in the
 * order the sequence lists them.
 */
package com.velvaren.syvazo.ui.compose.switch_

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SwitchPreview : PreviewParameterProvider<SwitchUiState> {

    val checkedEnabled = SwitchUiState(
        checked = true,
        enabled = true,
    )

    val uncheckedEnabled = SwitchUiState(
        checked = false,
        enabled = true,
    )

    val checkedDisabled = SwitchUiState(
        checked = true,
        enabled = false,
    )

    val uncheckedDisabled = SwitchUiState(
        checked = false,
        enabled = false,
    )

    /**
     * This is a getter, so each read builds a new sequence over the same four stored states.
     */
    override val values: Sequence<SwitchUiState>
        get() = sequenceOf(checkedEnabled, uncheckedEnabled, checkedDisabled, uncheckedDisabled)
}
