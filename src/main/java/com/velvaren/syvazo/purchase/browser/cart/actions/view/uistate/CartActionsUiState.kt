package com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption

/**
 * [CartActionsUiState] defines all variants of cart action sheet steps.
 *
 * @property firstContent The type of content to display first.
 * @property editCart Step UI state
 * @property removeFromCart Step UI state
 * @property addToShoppingListProductsSelection Step UI state
 * @property addToShoppingList Step UI state
 */
@Immutable
data class CartActionsUiState(
    val editCart: CartActionsContentUiState.EditCartUiState,
    val removeFromCart: CartActionsContentUiState.RemoveFromCartUiState,
    val addToShoppingListProductsSelection: CartActionsContentUiState.AddToShoppingListProductsSelectionUiState,
    val addToShoppingList: CartActionsContentUiState.AddToShoppingListUiState,
    val firstContent: CartActionsContentUiState,
) {

    /**
     * Computed from addToShoppingList.option rather than stored, so it cannot disagree with that
     * step; it is true by default because option starts as ENTIRE_CART.
     */
    val isEntireCartSelected: Boolean
        get() = addToShoppingList.option == ShoppingListProductsOption.ENTIRE_CART
}
