/*
 * Builds the content of a bottom sheet that asks whether a shopping list should take only the
 * selected products or the whole cart. UserShoppingListsScreen stacks a drag handle, the Title and
 * the Content column, with fixed spacing between them. Content shows two single-choice rows
 * separated by a divider. A tap on a row sends its ShoppingListProductsOption straight to the
 * onOption callback. The screen holds no selection state of its own, so the caller decides what
 * happens next.
 */
package com.velvaren.syvazo.purchase.browser.shoppinglist.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceItem
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The default onOption is an empty lambda, so taps do nothing unless the caller passes a handler.
 */
@Composable
fun UserShoppingListsScreen(
    modifier: Modifier = Modifier,
    onOption: (ShoppingListProductsOption) -> Unit = {},
) {
    // The surface fills the width and wraps its height, so the sheet is only as tall as the
    // handle, title and two rows.
    RoundedBottomSheetSurface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BottomSheetHandle(
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            )
            // Title and Content both sit in the center-aligned column, so a title narrower than
            // the sheet appears centered.
            Title()
            Spacer(modifier = Modifier.height(16.dp))
            Content(
                modifier = Modifier.fillMaxWidth(),
                onOption = onOption,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = ShoppingListProductsSelectionResources.Texts.title,
        modifier = modifier,
        color = VelvarenTheme.colors.text,
        style = VelvarenTheme.typography.title,
    )
}

/**
 * Each row maps to exactly one enum constant, and the whole row's click reports it. No row is
 * marked as chosen beforehand.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    onOption: (ShoppingListProductsOption) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // SingleChoiceUiState gets only the text here, so the row gets its label and nothing else
        // from this screen.
        SingleChoiceItem(
            modifier = Modifier.fillMaxWidth(),
            state = SingleChoiceUiState(
                text = ShoppingListProductsSelectionResources.Texts.selectedProducts,
            ),
            onClick = {
                onOption(ShoppingListProductsOption.SELECTED_PRODUCTS)
            },
        )
        Divider(
            color = VelvarenTheme.colors.divider,
        )
        // This second row sends ENTIRE_CART, while the first row sends SELECTED_PRODUCTS.
        SingleChoiceItem(
            modifier = Modifier.fillMaxWidth(),
            state = SingleChoiceUiState(
                text = ShoppingListProductsSelectionResources.Texts.entireCart,
            ),
            onClick = {
                onOption(ShoppingListProductsOption.ENTIRE_CART)
            },
        )
    }
}
