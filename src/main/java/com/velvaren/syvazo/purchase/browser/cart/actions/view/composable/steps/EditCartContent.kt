/*
 * Renders the edit step of the cart actions as a column of tappable rows, one per entry in
 * current.items, each with a 24dp leading icon, a text label and an optional 16dp trailing icon. A
 * tap goes through onItemClick, which runs the item's own callback if it has one. Otherwise it
 * maps the item's EditCartOption to a step state taken from states and passes that state to
 * onSwipe, so the caller decides how to move to that step.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.EditCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.EditCartItemUiState
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun EditCartContent(
    modifier: Modifier = Modifier,
    current: CartActionsContentUiState.EditCartUiState,
    states: CartActionsUiState,
    onSwipe: (CartActionsContentUiState) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Rows follow the order of current.items, and an empty list leaves the column empty.
        current.items.forEach { item ->
            BasicItemRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = {
                    onItemClick(item = item, states = states, onSwipe = onSwipe)
                },
                leadingContent = {
                    ItemIcon(
                        modifier = Modifier.size(24.dp),
                        state = item
                    )
                },
                content = {
                    ItemText(
                        state = item
                    )
                },
                trailingContent = {
                    ItemTrailingIcon(
                        modifier = Modifier.size(16.dp),
                        state = item
                    )
                },
            )
        }
    }
}

/**
 * An item's own onClick takes priority over its option, so an item that carries a callback never
 * triggers onSwipe, whatever its option is.
 */
private fun onItemClick(
    item: EditCartItemUiState,
    states: CartActionsUiState,
    onSwipe: (CartActionsContentUiState) -> Unit
) {
    if (item.onClick != null) {
        item.onClick.invoke()
    } else {
        // The single-item add option opens the product selection step, while the entire-cart add
        // option goes straight to the add-to-shopping-list state.
        when (item.option) {
            EditCartOption.ADD_TO_SHOPPING_LIST -> onSwipe(states.addToShoppingListProductsSelection)
            EditCartOption.ADD_ENTIRE_CART_TO_SHOPPING_LIST -> onSwipe(states.addToShoppingList)
            EditCartOption.REMOVE_FROM_CART -> onSwipe(states.removeFromCart)
            // Reached only when this item has no onClick, so tapping it changes nothing.
            EditCartOption.REMOVE_ENTIRE_CART -> {
                // No action for this option
            }
        }
    }
}

@Composable
private fun ItemIcon(modifier: Modifier = Modifier, state: EditCartItemUiState) {
    // The null content description makes accessibility services skip the icon; the row's text
    // label is what they announce.
    Icon(painter = painterResource(state.leadingIcon), contentDescription = null, modifier = modifier)
}

@Composable
private fun ItemText(modifier: Modifier = Modifier, state: EditCartItemUiState) {
    // The item's text is resolved through asString, and the body style is copied with its colour
    // set to the theme's onSurface.
    Text(state.text.asString(), modifier = modifier, style = VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.onSurface))
}

@Composable
private fun ItemTrailingIcon(modifier: Modifier = Modifier, state: EditCartItemUiState) {
    // With no trailing icon nothing is drawn, so the row's trailing slot stays empty.
    state.trailingIcon?.let {
        Icon(painter = painterResource(it), contentDescription = null, modifier = modifier)
    }
}
