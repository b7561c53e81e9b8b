package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

/**
 * Renders one preview per state from the provider; the no-op onAction leaves clicks without
 * effect.
 */
@Preview
@Composable
internal fun Preview(
    @PreviewParameter(ProviderOfRemoveAccountContentUiState::class) uiState: RemoveAccountUiState,
) {
    RemoveAccountContent(
        state = uiState,
        onAction = {}
    )
}
