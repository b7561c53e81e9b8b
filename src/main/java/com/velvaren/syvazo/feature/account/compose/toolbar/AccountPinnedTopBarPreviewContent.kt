/*
 * Composes a pinned `AccountPinnedTopBar` with a 24dp inset and a no-op action, using whatever
 * state the caller assigns.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.account.state.AccountUiState

internal class AccountPinnedTopBarPreviewContent {
    /**
     * Must be assigned before `PreviewContent` runs. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var state: AccountUiState

    @Composable
    fun PreviewContent() {
        AccountPinnedTopBar(
            pinned = true,
            state = state,
            topInset = 24.dp,
            action = {},
        )
    }
}
