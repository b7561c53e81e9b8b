/*
 * Builds the favourites preview state. An inaccessible result or an empty preview yields null;
 * otherwise the result is Loaded, holding one card per favourite list for which the card
 * collection factory returns a state.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.domain.account.favourites.FavouriteList
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreview
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.feature.account.compose.favourites.FavouriteCardItem
import com.velvaren.syvazo.feature.account.compose.favourites.FavouritesUiState
import com.velvaren.syvazo.ui.compose.card.collection.CardCollectionFactory
import com.velvaren.syvazo.ui.compose.card.collection.CardCollectionUiState
import org.koin.core.annotation.Factory

@Factory
class AccountFavouritesPreviewFactory(
    private val cardCollectionFactory: CardCollectionFactory,
) {
    fun toUiState(model: FavouritesPreviewResult): FavouritesUiState? = when (model) {
        is FavouritesPreviewResult.FavouritesContent -> toContentState(model.content)
        is FavouritesPreviewResult.Inaccessible -> null
    }

    fun createLoading(): FavouritesUiState =
        FavouritesUiState.Loading

    /**
     * Empty previews are filtered out here, so toUiState never builds Loaded from an empty
     * preview, but the public toLoadedState itself does no such check.
     */
    private fun toContentState(content: FavouritesPreview): FavouritesUiState? =
        content.takeIf { !it.isEmpty }?.let(::toLoadedState)

    fun toLoadedState(model: FavouritesPreview): FavouritesUiState.Loaded =
        FavouritesUiState.Loaded(
            favourites = model.favourites.mapNotNull {
                // A list whose collection state comes back null is skipped through the labelled
                // return, so Loaded may hold fewer cards than there are lists, or none at all.
                FavouriteCardItem(
                    id = it.id,
                    uiState = it.toCardCollectionUiState() ?: return@mapNotNull null
                )
            }
        )

    private fun FavouriteList.toCardCollectionUiState(): CardCollectionUiState? =
        cardCollectionFactory.createCollectionState(
            title = name,
            itemsForPreview = itemPreviews,
            totalItemsCount = itemsCount,
        )
}
