/*
 * Chooses the favourites section body from its UI state: a skeleton placeholder while loading, or
 * the loaded content once data is there.
 */
package com.velvaren.syvazo.feature.account.compose.favourites

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.account.compose.SectionSkeleton
import com.velvaren.syvazo.feature.account.view.AccountAction

@Composable
internal fun Favourites(
    modifier: Modifier = Modifier,
    state: FavouritesUiState,
    action: (AccountAction) -> Unit
) {
    // Only the loaded branch receives action, so the skeleton shows nothing the user can act on.
    return when (state) {
        is FavouritesUiState.Loading -> SectionSkeleton(
            modifier = modifier
        )

        is FavouritesUiState.Loaded -> FavouritesLoaded(
            modifier = modifier,
            state = state,
            action = action
        )
    }
}
