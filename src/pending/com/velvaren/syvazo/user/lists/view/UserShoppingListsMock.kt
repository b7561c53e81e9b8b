/*
 * Builds fixed sample states for shopping list rows: a new-list row with no existing lists, and
 * two unchecked existing-list rows whose names differ only in length. Every callback points at an
 * empty private function, so interacting with these samples has no effect.
 */
package com.velvaren.syvazo.user.lists.view

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState

object UserShoppingListsMock {

    fun newShoppingListItemMock(): AddToShoppingListItemUiState.NewShoppingListItemUiState {
        return AddToShoppingListItemUiState.NewShoppingListItemUiState(
            existingShoppingLists = emptyList(),
            onShoppingListSelected = ::ignoreShoppingListSelection
        )
    }

    fun existingShoppingListItemShortMock(): AddToShoppingListItemUiState.ExistingShoppingListItemUiState {
        // LoremIpsum(4) yields one text of four words, and first() takes that text as the short
        // name.
        return AddToShoppingListItemUiState.ExistingShoppingListItemUiState(
            checkedState = SingleChoiceUiState.Unchecked,
            name = LoremIpsum(4).values.first(),
            onChecked = ::noOpFirstAction
        )
    }

    fun existingShoppingListItemLongMock(): AddToShoppingListItemUiState.ExistingShoppingListItemUiState {
        // Twenty words instead of four gives a name much longer than the short sample, with the
        // same unchecked state.
        return AddToShoppingListItemUiState.ExistingShoppingListItemUiState(
            checkedState = SingleChoiceUiState.Unchecked,
            name = LoremIpsum(20).values.first(),
            onChecked = ::noOpSecondAction
        )
    }

    private fun noOpFirstAction() {
    }

    private fun noOpSecondAction() {
    }

    /**
     * The selected list name is accepted only to match the callback's signature and is never read.
     */
    private fun ignoreShoppingListSelection(it: ShoppingListName) {
    }
}
