/*
 * Models the removal screen's state as a closed set: a Loading object, Content holding a removal
 * status plus its display block, and Error holding only a display block.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalStatus
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState

@Immutable
sealed interface AutomaticAccountRemovalUiState {

    data object Loading : AutomaticAccountRemovalUiState

    data class Content(
        val status: AutomaticAccountRemovalStatus,
        val contentStatus: ContentStatusUiState,
    ) : AutomaticAccountRemovalUiState {
        /**
         * Computed from status on every read, so it cannot drift from it.
         */
        val isSuccess: Boolean
            get() = status == AutomaticAccountRemovalStatus.SUCCESS
    }

    data class Error(
        val contentStatus: ContentStatusUiState,
    ) : AutomaticAccountRemovalUiState
}
