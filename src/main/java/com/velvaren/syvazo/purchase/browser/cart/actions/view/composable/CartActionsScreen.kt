/*
 * Renders the cart-actions bottom sheet as a multi-step flow. CartActionsScreen holds the current
 * step as local state, starting from the incoming state's first content. It passes that step to
 * Content, which hands it to MultiStepBottomSheet. Navigation from the sheet, and swipes from the
 * step composables, go through onStateChanged. That callback writes the new step back into the
 * local state, which recomposes the sheet. The full CartActionsUiState is passed along with the
 * step, so steps can read data outside their own step.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps.AddToShoppingListContent
import com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps.AddToShoppingListProductSelectionContent
import com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps.EditCartContent
import com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps.RemoveFromCartContent
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState.AddToShoppingListProductsSelectionUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState.AddToShoppingListUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState.EditCartUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState.RemoveFromCartUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsUiState
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.multistep.MultiStepBottomSheet

@Composable
internal fun CartActionsScreen(
    modifier: Modifier = Modifier,
    state: CartActionsUiState,
    onClose: () -> Unit,
    onLoadShoppingList: () -> Unit,
) {
    // remember has no key, so the step is read from firstContent only on first composition. Later
    // changes to state.firstContent do not reset the current step; only onStateChanged does.
    var contentState by remember { mutableStateOf(value = state.firstContent) }

    // The nested-scroll interop connection lets scrolling inside the sheet work with a scrolling
    // parent from the Android View system.
    RoundedBottomSheetSurface(
        modifier = modifier.wrapContentSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        Content(
            modifier = Modifier.fillMaxWidth().wrapContentSize(),
            onClose = onClose,
            state = contentState,
            uiState = state,
            onStateChanged = { contentState = it },
            onLoadShoppingList = onLoadShoppingList,
        )
    }
}

/**
 * Keeps no state of its own. The current step comes in as state, and every change goes out through
 * onStateChanged, whether it comes from the sheet's navigation or from a step's swipe.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    state: CartActionsContentUiState,
    uiState: CartActionsUiState,
    onStateChanged: (CartActionsContentUiState) -> Unit,
    onLoadShoppingList: () -> Unit,
) {
    // Picks the step composable by step type. The edit, product-selection and remove steps are
    // sized to SheetMaxWidth. The shopping-list step gets no size and no current step, and
    // receives onLoadShoppingList so it can load shopping lists. Only the edit and
    // product-selection steps receive onSwipe for moving to another step.
    MultiStepBottomSheet(
        modifier = modifier,
        screen = state,
        onNavigate = { next -> onStateChanged(next) },
        onClose = onClose
    ) { current ->
        when (current) {
            is EditCartUiState -> EditCartContent(
                modifier = Modifier.size(CartActionsScreenDefaults.SheetMaxWidth),
                current = current,
                states = uiState,
                onSwipe = onStateChanged,
            )

            is AddToShoppingListProductsSelectionUiState -> AddToShoppingListProductSelectionContent(
                modifier = Modifier.size(CartActionsScreenDefaults.SheetMaxWidth),
                current = current,
                states = uiState,
                onSwipe = onStateChanged,
            )

            is AddToShoppingListUiState -> AddToShoppingListContent(
                states = uiState,
                loadShoppingLists = onLoadShoppingList,
            )

            is RemoveFromCartUiState -> RemoveFromCartContent(
                modifier = Modifier.size(CartActionsScreenDefaults.SheetMaxWidth),
                current = current,
            )

        }
    }
}
