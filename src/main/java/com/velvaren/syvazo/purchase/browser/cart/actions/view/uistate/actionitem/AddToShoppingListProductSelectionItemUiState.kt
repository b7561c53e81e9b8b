/*
 * Holds the display data for one selectable product option in the add-to-shopping-list choice
 * list, whose click callback receives this row's option.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState

/**
 * Lambda fields compare by reference in the generated equals, so passing a new lambda each time
 * makes otherwise equal states unequal.
 */
@Immutable
data class AddToShoppingListProductSelectionItemUiState(
    val state: SingleChoiceUiState,
    val text: String,
    val option: ShoppingListProductsOption,
    val onClick: (ShoppingListProductsOption) -> Unit
)
