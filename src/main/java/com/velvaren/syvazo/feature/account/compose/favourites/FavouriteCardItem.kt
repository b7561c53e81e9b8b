/*
 * Pairs a shopping list id with the card UI state drawn for that list in the favourites section.
 */
package com.velvaren.syvazo.feature.account.compose.favourites

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.ui.compose.card.collection.CardCollectionUiState

@Immutable
data class FavouriteCardItem(
    val id: ShoppingListId,
    val uiState: CardCollectionUiState
)
