/*
 * Builds the two choices of the product-selection screen, selected products and the entire cart,
 * both unselected at first. Both rows share actions.updateWithProductsOption as their click
 * handler, and each carries its own ShoppingListProductsOption to tell them apart.
 * CartActionsFactory.withShoppingListProductsOption can then store the chosen option on the
 * add-to-shopping-list state.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.items

import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.AddToShoppingListProductSelectionItemUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActions
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsResources
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState

import org.koin.core.annotation.Factory

@Factory
class AddToShoppingListProductSelectionItemsFactory(
    private val resources: CartActionsResources
) {
    /**
     * The order is fixed, with selected products first and the entire cart second. The list is the
     * same for every cart, since nothing here reads cart contents.
     */
    fun buildItems(actions: CartActions) =
        listOf(
            buildSelectedProductsItem(actions),
            buildEntireCartItem(actions)
        )

    fun buildSelectedProductsItem(actions: CartActions) =
        AddToShoppingListProductSelectionItemUiState(
            state = SingleChoiceUiState.unselected(),
            text = resources.addToCartMessage,
            option = ShoppingListProductsOption.SELECTED_PRODUCTS,
            onClick = actions.updateWithProductsOption
        )

    /**
     * This uses the same handler reference as the selected-products row; only the option and text
     * differ.
     */
    fun buildEntireCartItem(actions: CartActions) =
        AddToShoppingListProductSelectionItemUiState(
            state = SingleChoiceUiState.unselected(),
            text = resources.addToShoppingListTitle,
            option = ShoppingListProductsOption.ENTIRE_CART,
            onClick = actions.updateWithProductsOption
        )
}
