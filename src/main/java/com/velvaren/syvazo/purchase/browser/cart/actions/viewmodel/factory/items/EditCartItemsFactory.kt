/*
 * Builds the two rows of the edit-cart screen from the current main cart: a shopping-list row and
 * a remove row. A use case on the cart picks each row's variant. DetermineShoppingListMultipurpose
 * chooses between adding to a shopping list and adding the entire cart.
 * DetermineRemoveMultipurpose chooses between a row with no click of its own and one that removes
 * everything at once.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.EditCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.EditCartItemUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActions
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsResources
import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineRemoveMultipurpose
import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineShoppingListMultipurpose

import org.koin.core.annotation.Factory

@Factory
class EditCartItemsFactory(
    private val cart: CartStateProxy,
    private val determineShoppingListMultipurpose: DetermineShoppingListMultipurpose,
    private val determineRemoveMultipurpose: DetermineRemoveMultipurpose,
    private val resources: CartActionsResources
) {

    fun buildItems(actions: CartActions): List<EditCartItemUiState> {
        // With no main cart state, the screen gets no rows at all instead of failing; the cart
        // parameter is then shadowed by the unwrapped cart.
        val cart = cart.getMainCartState()?.cart ?: return emptyList()
        // When canRemove holds, the row is built without an onClick. Otherwise, tapping it calls
        // removeFromCart directly with REMOVE_ALL.
        val removeFromCart = when {
            determineRemoveMultipurpose.canRemove(cart) -> buildRemoveFromCartItem()
            else -> buildRemoveEntireCartItem(actions)
        }
        val shoppingList = when {
            determineShoppingListMultipurpose.canAddToShoppingList(cart) -> buildAddToShoppingListItem(actions)
            else -> buildAddEntireCartToShoppingListItem(actions)
        }
        // The shopping-list row always comes first and the remove row second, whichever branches
        // ran, so a present cart always gives exactly two entries.
        return listOf(shoppingList, removeFromCart)
    }

    /**
     * The two shopping-list variants share icons, text and handler and differ only in option.
     */
    fun buildAddEntireCartToShoppingListItem(actions: CartActions) =
        EditCartItemUiState(
            option = EditCartOption.ADD_ENTIRE_CART_TO_SHOPPING_LIST,
            leadingIcon = resources.editCartIconRes,
            trailingIcon = resources.removeFromCartIconRes,
            text = resources.removeFromCartLabel,
            onClick = actions.shoppingListOptionClicked
        )

    fun buildAddToShoppingListItem(actions: CartActions) =
        EditCartItemUiState(
            option = EditCartOption.ADD_TO_SHOPPING_LIST,
            leadingIcon = resources.editCartIconRes,
            trailingIcon = resources.removeFromCartIconRes,
            text = resources.removeFromCartLabel,
            onClick = actions.shoppingListOptionClicked
        )

    /**
     * This row has no trailing icon, and its click wraps removeFromCart with the fixed REMOVE_ALL
     * option.
     */
    fun buildRemoveEntireCartItem(actions: CartActions) =
        EditCartItemUiState(
            option = EditCartOption.REMOVE_ENTIRE_CART,
            leadingIcon = resources.shoppingListIconRes,
            trailingIcon = null,
            text = resources.editCartLabel,
            onClick = { actions.removeFromCart(RemoveFromCartOption.REMOVE_ALL) }
        )

    /**
     * No onClick is passed, so EditCartItemUiState's default applies, which is why this builder
     * takes no actions argument.
     */
    fun buildRemoveFromCartItem() =
        EditCartItemUiState(
            option = EditCartOption.REMOVE_FROM_CART,
            leadingIcon = resources.shoppingListIconRes,
            trailingIcon = resources.removeFromCartIconRes,
            text = resources.shoppingListLabel
        )
}
