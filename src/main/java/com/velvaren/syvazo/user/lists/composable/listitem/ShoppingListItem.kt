/*
 * Renders one shopping list entry as a padded, full-width radio button whose checked state and
 * label come from the item's UI state, and whose toggle is forwarded to the item's selection.
 */
package com.velvaren.syvazo.user.lists.composable.listitem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.radio.RadioButtonUiState
import com.velvaren.syvazo.ui.compose.radio.RadioButton
import com.velvaren.syvazo.user.shoppinglist.view.viewentity.UserShoppingListItemUiState

@Composable
fun ShoppingListItem(
    modifier: Modifier = Modifier,
    state: UserShoppingListItemUiState
) {
    // The context is needed to resolve the item's name into displayable text.
    val context = LocalContext.current

    // The caller's modifier comes first, then 16dp padding on every side, then the button fills
    // the remaining width.
    val widthDeterminant = modifier
        .padding(16.dp)
        .fillMaxWidth()

    // Starting from DEFAULT keeps every other setting shared, so only checked state and label vary
    // per item.
    RadioButton(
        modifier = widthDeterminant,
        state = RadioButtonUiState.DEFAULT
            .copy(
                checked = state.selection.isSelected,
                text = state.name.getString(context)
            ),
        onCheckedChange = remember(state) {
            {
                // This callback is remembered per state, so a new state instance gets a new
                // callback that toggles that state's selection.
                with(state) {
                    selection.onToggle()
                }
            }
        }
    )
}
