package com.velvaren.syvazo.ui.compose.panel

import androidx.compose.runtime.Immutable

/**
 * The link at the end of a panel: its text and whether it can be clicked.
 */
@Immutable
data class FlexPanelLinkUiState(
    val text: String,
    val state: State = State.Enabled,
) {
    enum class State {
        Enabled,
        Disabled,
    }
}
