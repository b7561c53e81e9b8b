/*
 * Renders `ClientCodeScreen` once for each state supplied by `ClientCodePreviewStates`, with the
 * default no-op `onAction`.
 */
package com.velvaren.syvazo.browser.view.code

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeUiState

@Preview
@Composable
private fun Preview(
    @PreviewParameter(ClientCodePreviewStates::class) state: ClientCodeUiState,
) {
    ClientCodeScreen(state = state)
}
