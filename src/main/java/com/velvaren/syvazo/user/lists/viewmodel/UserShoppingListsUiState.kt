package com.velvaren.syvazo.user.lists.viewmodel

import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState

/**
 * State of the "add to shopping list" sheet: loading the user's lists, then the lists to choose
 * from and the row that creates a new one.
 */
sealed interface UserShoppingListsUiState {

    data object Loading : UserShoppingListsUiState

    data class Content(val items: List<AddToShoppingListItemUiState>) : UserShoppingListsUiState
}
