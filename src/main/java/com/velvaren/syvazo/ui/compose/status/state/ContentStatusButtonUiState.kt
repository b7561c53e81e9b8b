/*
 * Pairs a button's text with the ButtonUiState that drives it, as immutable state.
 */
package com.velvaren.syvazo.ui.compose.status.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.button.ButtonUiState

@Immutable
data class ContentStatusButtonUiState(
    val text: String,
    val state: ButtonUiState,
)
