/*
 * Models the favourites section as either loading or loaded with FavouriteCardItem entries.
 */
package com.velvaren.syvazo.feature.account.compose.favourites

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.extension.isOne

sealed interface FavouritesUiState {

    @Immutable
    data object Loading : FavouritesUiState

    @Immutable
    data class Loaded(
        val favourites: List<FavouriteCardItem>,
    ) : FavouritesUiState {
        /**
         * True when isOne holds for the list size, which makes FavouritesLoaded use its
         * single-card layout.
         */
        fun hasFavourites(): Boolean = favourites.size.isOne()
    }
}
