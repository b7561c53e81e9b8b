/*
 * Closed set of content states for the favourites sheet: empty, loading, error, or content with a
 * bottom loader flag.
 */
package com.velvaren.syvazo.purchase.browser.favourites.state

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FavouriteListsContentUiState {
    @Immutable
    object EmptyState : FavouriteListsContentUiState

    @Immutable
    object Loading : FavouriteListsContentUiState

    @Immutable
    object Error : FavouriteListsContentUiState

    @Immutable
    data class Content(val isBottomLoaderVisible: Boolean) : FavouriteListsContentUiState
}
