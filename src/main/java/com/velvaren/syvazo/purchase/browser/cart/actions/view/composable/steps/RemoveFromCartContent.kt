/*
 * Renders the remove-from-cart step as a column of single-choice rows, one per entry in
 * current.items. Each row takes its selected state from item.state, so this composable holds no
 * selection state of its own. A tap is handed to the item's own callback together with the item's
 * option.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem.RemoveFromCartItemUiState
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceItem
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun RemoveFromCartContent(
    modifier: Modifier = Modifier,
    current: CartActionsContentUiState.RemoveFromCartUiState
) {
    Column(modifier = modifier) {
        // Rows follow the order of current.items. The label uses LocalContentColor, so it takes
        // whatever content colour is in effect inside the row rather than a fixed theme colour.
        current.items.forEach { item ->
            SingleChoiceItem(
                modifier = Modifier.fillMaxWidth(),
                state = item.state,
                content = {
                    Text(
                        text = item.text,
                        color = LocalContentColor.current,
                        style = VelvarenTheme.typography.bodyMedium
                    )
                },
                indication = ripple(),
                onClick = {
                    onItemClick(item = item)
                }
            )
        }
    }
}

/**
 * The item's option is passed to its callback, so the receiver learns which choice was tapped.
 */
private fun onItemClick(item: RemoveFromCartItemUiState) {
    item.onClick(item.option)
}
