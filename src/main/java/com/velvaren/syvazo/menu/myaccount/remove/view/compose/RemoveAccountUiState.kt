/*
 * Loading carries no data. Content carries an optional banner, the list of items, and whether the
 * remove button is enabled.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.runtime.Immutable

@Immutable
sealed interface RemoveAccountUiState {
    data object Loading : RemoveAccountUiState
    data class Content(
        val banner: RemoveAccountBannerUiState?,
        val items: List<Any>,
        val isRemoveButtonEnabled: Boolean,
    ) : RemoveAccountUiState
}
