package com.velvaren.syvazo.user.lists.viewmodel

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState

/**
 * Builds the "add to shopping list" sheet's content: a row for each of the user's lists, then the
 * row that creates a new list, which knows the names already taken.
 */
class UserShoppingListsFactory {

    fun create(
        shoppingLists: List<UserShoppingList>,
        onShoppingListClicked: (UserShoppingList) -> Unit,
        onCreateShoppingList: (String) -> Unit,
    ): UserShoppingListsUiState.Content = UserShoppingListsUiState.Content(
        shoppingLists.map { shoppingList ->
            AddToShoppingListItemUiState.ExistingShoppingListItemUiState(
                state = SingleChoiceUiState.unselected(),
                text = shoppingList.name.value,
                onClick = { onShoppingListClicked(shoppingList) },
            )
        } + AddToShoppingListItemUiState.NewShoppingListItemUiState(
            listNames = shoppingLists.map { it.name },
            submit = onCreateShoppingList,
        )
    )
}
