/*
 * Defines the steps of a multi-step cart actions sheet, each with a title, an optional subtitle
 * and its own rows. Every step except the edit step holds the step it was opened from, so repeated
 * previous() calls walk back along that chain until the edit step returns null.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.AddToShoppingListProductSelectionItemUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.EditCartItemUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.RemoveFromCartItemUiState
import com.velvaren.syvazo.ui.compose.sheet.multistep.MultiStepSheetState

sealed class CartActionsContentUiState : MultiStepSheetState {

    data class EditCartUiState(
        override val title: Label,
        override val subtitle: Label? = null,
        val items: List<EditCartItemUiState>,
    ) : CartActionsContentUiState() {
        /**
         * The edit step is the root of the chain: returning null means there is no earlier step to
         * go back to.
         */
        override fun previous(): CartActionsContentUiState? = null
    }

    data class RemoveFromCartUiState(
        override val title: Label,
        override val subtitle: Label? = null,
        val items: List<RemoveFromCartItemUiState>,
        private val previous: CartActionsContentUiState,
    ) : CartActionsContentUiState() {
        /**
         * Returns the step supplied at construction, so going back shows exactly that earlier
         * state.
         */
        override fun previous(): CartActionsContentUiState = previous
    }

    data class AddToShoppingListProductsSelectionUiState(
        override val title: Label,
        override val subtitle: Label? = null,
        val items: List<AddToShoppingListProductSelectionItemUiState>,
        private val previous: CartActionsContentUiState,
    ) : CartActionsContentUiState() {
        override fun previous(): CartActionsContentUiState = previous
    }

    /**
     * Unlike the other steps, subtitle has no default and must always be passed; option defaults
     * to the entire cart.
     */
    data class AddToShoppingListUiState(
        override val title: Label,
        override val subtitle: Label?,
        val state: AddToShoppingListContentUiState,
        val option: ShoppingListProductsOption = ShoppingListProductsOption.ENTIRE_CART,
        private val previous: CartActionsContentUiState,
    ) : CartActionsContentUiState() {
        override fun previous(): CartActionsContentUiState = previous
    }
}
