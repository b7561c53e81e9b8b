/*
 * Renders the shopping list picker as a full-width lazy list built from state.items. Each existing
 * list becomes a single-choice row showing its name, and each "new list" entry is drawn by
 * AddShoppingListItem. The composable keeps no state of its own. Every click goes straight to the
 * onClick carried in that item's state.
 */
package com.velvaren.syvazo.user.lists.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceItem
import com.velvaren.syvazo.ui.compose.shoppinglist.AddShoppingListItem
import com.velvaren.syvazo.ui.compose.shoppinglist.AddToShoppingListItemUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsUiState

/**
 * The row label uses LocalContentColor.current, so it takes whatever content color the surrounding
 * SingleChoiceItem provides instead of a fixed theme color. ripple() gives the row its press
 * indication.
 */
@Composable
fun Content(
    modifier: Modifier = Modifier,
    state: UserShoppingListsUiState.Content,
) = LazyColumn(
    modifier = modifier.fillMaxWidth(),
    content = {
        items(state.items) { items ->
            when (items) {
                is AddToShoppingListItemUiState.ExistingShoppingListItemUiState -> SingleChoiceItem(
                    modifier = Modifier.fillMaxWidth(),
                    state = items.state,
                    content = {
                        Text(
                            text = items.text,
                            color = LocalContentColor.current,
                            style = VelvarenTheme.typography.body,
                        )
                    },
                    indication = ripple(),
                    onClick = items.onClick,
                )

                is AddToShoppingListItemUiState.NewShoppingListItemUiState -> AddShoppingListItem(
                    state = items
                )
            }
        }
    }
)
