/*
 * Bundles a panel state with optional button labels and states as preview input; a null label
 * hides its button.
 */
package com.velvaren.syvazo.ui.compose.panel

import com.velvaren.syvazo.ui.compose.button.ButtonUiState

data class FlexPanelWithButtonsPreviewParams(
    val state: FlexPanelUiState,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val primaryButtonState: ButtonUiState = ButtonUiState.default,
    val secondaryButtonState: ButtonUiState = ButtonUiState.default,
)
