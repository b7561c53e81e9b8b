/*
 * Supplies two Loaded states as Compose preview parameters, one with a single favourite and one
 * with three, so both sizes can be previewed.
 */
package com.velvaren.syvazo.feature.account.compose.favourites

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.ui.compose.card.collection.CardCollectionItemUiState
import com.velvaren.syvazo.ui.compose.card.collection.CardCollectionUiState
import kotlin.sequences.Sequence

private class FavouritesLoadedPreviewProvider : PreviewParameterProvider<FavouritesUiState.Loaded> {

    /**
     * Built once when the provider is constructed, and values returns this same sequence, so the
     * previews come in order: single list first, then multiple lists.
     */
    private val states: Sequence<FavouritesUiState.Loaded> = sequenceOf(
        singleListState(),
        multipleListsState(),
    )

    override val values = states

    /**
     * The ids 1, 2 and 3 are distinct, which the LazyRow keys built from each id value require.
     */
    private fun multipleListsState() = FavouritesUiState.Loaded(
        favourites = listOf(
            FavouriteCardItem(
                id = ShoppingListId("1"),
                uiState = CardCollectionUiState(
                    title = "Książki",
                    items = listOf(CardCollectionItemUiState.ContentItem("")),
                ),
            ),
            FavouriteCardItem(
                id = ShoppingListId("2"),
                uiState = CardCollectionUiState(
                    title = "Muzyka",
                    items = listOf(CardCollectionItemUiState.ContentItem("")),
                ),
            ),
            FavouriteCardItem(
                id = ShoppingListId("3"),
                uiState = CardCollectionUiState(
                    title = "Filmy",
                    items = listOf(CardCollectionItemUiState.ContentItem("")),
                ),
            ),
        ),
    )

    /**
     * One favourite that holds two content items.
     */
    private fun singleListState() = FavouritesUiState.Loaded(
        favourites = listOf(
            FavouriteCardItem(
                id = ShoppingListId("1"),
                uiState = CardCollectionUiState(
                    title = "Moja lista",
                    items = listOf(CardCollectionItemUiState.ContentItem(""), CardCollectionItemUiState.ContentItem("")),
                ),
            ),
        ),
    )
}
