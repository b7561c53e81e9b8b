/*
 * Holds the tab state of the favourites sheet: the shopping lists, the selected tab index and the
 * current list id.
 */
package com.velvaren.syvazo.purchase.browser.favourites.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList as ShoppingList
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId

@Immutable
data class FavouriteListsTabsUiState(
    val shoppingLists: List<ShoppingList> = emptyList(),
    val selectedTab: Int = 0,
    val currentListId: ShoppingListId? = ShoppingListId.default(),
) {
    /**
     * Compares only against selectedTab, so index 0 counts as selected by default even with no
     * lists.
     */
    fun isSelected(index: Int) = index == selectedTab
}
