/*
 * Renders the add-to-shopping-list step of the cart actions sheet. AddToShoppingListContent asks
 * for the shopping lists through loadShoppingLists. It then shows either a spinner or the lists,
 * depending on states.addToShoppingList.state. Content goes through the loaded entries in order,
 * drawing existing lists as single-choice rows and the new-list entry through AddShoppingListItem.
 * Loading centres a progress indicator inside the area its caller sizes.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.CartActionsScreenDefaults
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.AddToShoppingListContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsUiState
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceItem
import com.velvaren.syvazo.ui.compose.shoppinglist.AddShoppingListItem
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AddToShoppingListContent(
    states: CartActionsUiState,
    loadShoppingLists: () -> Unit,
) {
    // Keyed on Unit, so the load is requested once when this step enters composition and not on
    // each recomposition; leaving the step and coming back requests it again.
    LaunchedEffect(Unit) {
        loadShoppingLists()
    }
    // Only the Content and Loading states are handled here, and the branch shown follows whatever
    // state the load later writes into states, so the spinner is replaced without this composable
    // being called again.
    when (val content = states.addToShoppingList.state) {
        is AddToShoppingListContentUiState.Content -> Content(
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = CartActionsScreenDefaults.SheetMaxWidth),
            content = content,
        )
        is AddToShoppingListContentUiState.Loading -> Loading(
            modifier = Modifier
                .fillMaxSize()
                .height(CartActionsScreenDefaults.SheetMaxWidth),
        )
    }
}

/**
 * Draws one row per entry of content.shoppingLists in their given order, inside a Column sized by
 * the caller; an empty list gives an empty Column.
 */
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    content: AddToShoppingListContentUiState.Content,
) {
    Column(modifier = modifier) {
        for (item in content.shoppingLists) {
            // An existing list becomes a selectable row: its selected look comes from item.state,
            // a tap goes straight to item.onClick, and only item.text is shown because the row's
            // content parameter is ignored. The new-list entry is passed whole to
            // AddShoppingListItem.
            when (item) {
                is AddToShoppingListItemUiState.ExistingShoppingListItemUiState -> SingleChoiceItem(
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
                    onClick = item.onClick
                )
                is AddToShoppingListItemUiState.NewShoppingListItemUiState -> AddShoppingListItem(
                    state = item
                )
            }

        }
    }
}

/**
 * Centres a spinner in the primary colour, with 16dp padding, in a Box whose size comes only from
 * the modifier passed in.
 */
@Composable
internal fun Loading(
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            color = VelvarenTheme.colors.primary
        )
    }
}
