/*
 * Turns the user's shopping lists into the rows of the add-to-shopping-list screen: one row for
 * each existing list, then one row for creating a new list. Row clicks and the create submission
 * go to the CartActions callbacks.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items

import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.AddToShoppingListContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActions
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState

import org.koin.core.annotation.Factory

@Factory
class AddToShoppingListItemsFactory {

    /**
     * The order is fixed, with existing lists in input order and the new-list row last. For
     * example, two lists give three entries, and no lists give just the new-list row.
     */
    fun buildContent(shoppingLists: List<UserShoppingList>, actions: CartActions) =
        AddToShoppingListContentUiState.Content(
            shoppingLists = listOf<AddToShoppingListItemUiState>()
                .plus(buildExistingShoppingListItems(shoppingLists, actions))
                .plus(buildNewShoppingListItem(shoppingLists, actions))
        )

    /**
     * Each row starts from a default SingleChoiceUiState, and its click captures its own list, so
     * a tap adds to that list only.
     */
    fun buildExistingShoppingListItems(
        shoppingLists: List<UserShoppingList>,
        actions: CartActions
    ) = shoppingLists.map { shoppingList ->
        AddToShoppingListItemUiState.ExistingShoppingListItemUiState(
            SingleChoiceUiState(),
            text = shoppingList.name.value,
            onClick = { actions.addToShoppingList(shoppingList) }
        )
    }

    /**
     * listNames carries the name objects of every existing list, not their value strings, together
     * with the createShoppingList callback.
     */
    fun buildNewShoppingListItem(
        shoppingLists: List<UserShoppingList>,
        actions: CartActions
    ) = AddToShoppingListItemUiState.NewShoppingListItemUiState(
        listNames = shoppingLists.map { it.name },
        submit = actions.createShoppingList
    )
}
