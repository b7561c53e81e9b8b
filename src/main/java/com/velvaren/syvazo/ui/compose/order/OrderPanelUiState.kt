package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.panel.FlexPanelUiState

/**
 * Each button's text is optional and its state defaults to ButtonUiState.default on its own.
 */
@Immutable
data class OrderPanelUiState(
    val panel: FlexPanelUiState,
    val primaryButtonText: String? = null,
    val primaryButtonState: ButtonUiState = ButtonUiState.default,
    val secondaryButtonText: String? = null,
    val secondaryButtonState: ButtonUiState = ButtonUiState.default,
)
