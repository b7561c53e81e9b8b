/*
 * Renders the product-selection step of the add-to-shopping-list flow as a column of single-choice
 * rows, one per entry in current.items. A tap on a row reports that item's option, then calls
 * onSwipe with the add-to-shopping-list state from states to move the sheet on.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState.AddToShoppingListUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.AddToShoppingListProductSelectionItemUiState
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceItem
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AddToShoppingListProductSelectionContent(
    modifier: Modifier = Modifier,
    current: CartActionsContentUiState.AddToShoppingListProductsSelectionUiState,
    states: CartActionsUiState,
    onSwipe: (AddToShoppingListUiState) -> Unit
) {
    Column(modifier = modifier) {
        // Rows keep the order of current.items, and each row's selected look comes from its own
        // item.state.
        for (item: AddToShoppingListProductSelectionItemUiState in current.items) {
            // On a tap, item.onClick receives item.option before onSwipe is called, so the choice
            // is recorded before the step changes. onSwipe gets states.addToShoppingList as read
            // when this row was composed.
            SingleChoiceItem(
                modifier = Modifier.fillMaxWidth(),
                state = item.state,
                content = { _ ->
                    Text(
                        text = item.text,
                        color = LocalContentColor.current,
                        style = VelvarenTheme.typography.body
                    )
                },
                indication = ripple(),
                onClick = {
                    item.onClick(item.option)
                    onSwipe(states.addToShoppingList)
                }
            )
        }
    }
}
