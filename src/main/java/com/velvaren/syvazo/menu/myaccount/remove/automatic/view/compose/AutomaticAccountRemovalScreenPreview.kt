/*
 * Renders the removal screen in the IDE preview once for each state from the preview provider,
 * inside the app theme, with a dispatch that ignores every action.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Preview
@Composable
private fun Preview(
    @PreviewParameter(AutomaticAccountRemovalPreviewProvider::class)
    state: AutomaticAccountRemovalUiState,
) {
    VelvarenTheme {
        AutomaticAccountRemovalScreen(state = state, dispatch = {})
    }
}
