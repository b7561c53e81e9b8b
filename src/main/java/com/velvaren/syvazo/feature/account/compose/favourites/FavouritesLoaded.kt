/*
 * Renders the loaded favourites section. FavouritesLoaded chooses one of two layouts from
 * hasFavourites and gives either one a full-width modifier. Both layouts put a header above the
 * cards, and a click on that header sends OnFavouritesMoreClick. Every card click sends
 * OnFavouriteItemClick with that entry's id. The single layout shows the first favourite as one
 * full-width card, while the other lays all favourites out in a horizontal LazyRow of fixed-height
 * cards.
 */
package com.velvaren.syvazo.feature.account.compose.favourites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.ui.compose.card.collection.CardCollection

@Composable
internal fun FavouritesLoaded(
    modifier: Modifier = Modifier,
    state: FavouritesUiState.Loaded,
    action: (AccountAction) -> Unit,
) {
    if (state.hasFavourites()) {
        SingleFavourite(modifier.fillMaxWidth(), state, action)
    } else {
        MultipleFavourites(modifier.fillMaxWidth(), state, action)
    }
}

@Composable
private fun MultipleFavourites(
    modifier: Modifier = Modifier,
    state: FavouritesUiState.Loaded,
    action: (AccountAction) -> Unit,
) {
    Column(modifier) {
        FavouritesHeader { action(AccountAction.OnFavouritesMoreClick) }
        LazyRow(
            contentPadding = FavouritesDefaults.contentPadding,
            horizontalArrangement = FavouritesDefaults.itemSpacing,
        ) {
            addFavouriteItems(state, action)
        }
    }
}

private fun LazyListScope.addFavouriteItems(
    state: FavouritesUiState.Loaded,
    action: (AccountAction) -> Unit,
) {
    // Keys come from each entry's id value and must be unique within the row, so an entry keeps
    // its scroll position and item state when the list reorders. The contentType is the entry's
    // runtime class.
    items(
        count = state.favourites.size,
        key = { index -> state.favourites[index].id.value },
        contentType = { index -> state.favourites[index]::class },
    ) { index ->
        val item = state.favourites[index]
        CardCollection(
            modifier = Modifier.height(FavouritesDefaults.favouritesHeight),
            state = item.uiState,
        ) {
            action(AccountAction.OnFavouriteItemClick(item.id))
        }
    }
}

@Composable
private fun SingleFavourite(
    modifier: Modifier = Modifier,
    state: FavouritesUiState.Loaded,
    action: (AccountAction) -> Unit,
) {
    // first() throws on an empty list, so this function relies on being reached only through the
    // hasFavourites branch above.
    val item = state.favourites.first()
    Column(modifier) {
        FavouritesHeader { action(AccountAction.OnFavouritesMoreClick) }
        // The card gets padding equal to the row's content padding and has no fixed height, unlike
        // the row's cards.
        CardCollection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FavouritesDefaults.contentPadding),
            state = item.uiState,
        ) {
            action(AccountAction.OnFavouriteItemClick(item.id))
        }
    }
}
