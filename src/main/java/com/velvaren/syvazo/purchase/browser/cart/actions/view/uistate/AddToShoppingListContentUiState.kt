/*
 * Models the loading and loaded phases of the add-to-shopping-list step; Content carries the
 * shopping list rows once they are available.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState

@Immutable
sealed class AddToShoppingListContentUiState {
    data object Loading : AddToShoppingListContentUiState()
    data class Content(
        val shoppingLists: List<AddToShoppingListItemUiState>,
    ) : AddToShoppingListContentUiState()
}
