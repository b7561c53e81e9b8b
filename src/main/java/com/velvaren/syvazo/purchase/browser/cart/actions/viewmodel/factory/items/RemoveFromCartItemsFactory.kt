/*
 * Builds the options of the remove-from-cart screen from the current main cart. Each conditional
 * option appears only when its cart check holds, and remove-all is always last. Every option
 * starts from a default SingleChoiceUiState and shares actions.removeFromCart as its click
 * handler, with options told apart by their RemoveFromCartOption.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.RemoveFromCartItemUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActions
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsResources
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState

import org.koin.core.annotation.Factory

@Factory
class RemoveFromCartItemsFactory(
    private val cart: CartStateProxy,
    private val resources: CartActionsResources
) {

    fun buildItems(actions: CartActions): List<RemoveFromCartItemUiState> {
        // Without a main cart state the list is empty, so even remove-all is missing.
        val cart = cart.getMainCartState()?.cart ?: return emptyList()
        // Each item is built first, then takeIf turns it into null when its check fails, and
        // listOfNotNull drops the nulls while keeping order. For example, a cart with available
        // items but no special or eligible items gives remove-selected, then remove-all.
        return listOfNotNull(
            buildRemoveSelectedItem(actions).takeIf { cart.hasAvailableItems() },
            buildRemoveNotSelectedItem(actions).takeIf { cart.hasSpecialItems() },
            buildRemoveNotAvailableItem(actions).takeIf { cart.hasEligibleItems() },
            buildRemoveAllItem(actions)
        )
    }

    /**
     * This option is unconditional, so the screen has at least one option whenever a main cart
     * state exists.
     */
    fun buildRemoveAllItem(actions: CartActions) =
        RemoveFromCartItemUiState(
            option = RemoveFromCartOption.REMOVE_ALL,
            state = SingleChoiceUiState(),
            text = resources.createShoppingListTitle,
            onClick = actions.removeFromCart
        )

    fun buildRemoveNotAvailableItem(actions: CartActions) =
        RemoveFromCartItemUiState(
            option = RemoveFromCartOption.REMOVE_NOT_AVAILABLE,
            state = SingleChoiceUiState(),
            text = resources.shoppingListOptionText,
            onClick = actions.removeFromCart
        )

    fun buildRemoveNotSelectedItem(actions: CartActions) =
        RemoveFromCartItemUiState(
            option = RemoveFromCartOption.REMOVE_NOT_SELECTED,
            state = SingleChoiceUiState(),
            text = resources.shoppingListMessage,
            onClick = actions.removeFromCart
        )

    fun buildRemoveSelectedItem(actions: CartActions) =
        RemoveFromCartItemUiState(
            option = RemoveFromCartOption.REMOVE_SELECTED,
            state = SingleChoiceUiState(),
            text = resources.removeFromCartMessage,
            onClick = actions.removeFromCart
        )
}
