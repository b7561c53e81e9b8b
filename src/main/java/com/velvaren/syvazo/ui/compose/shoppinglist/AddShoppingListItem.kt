/*
 * Shows a tappable row that switches an add-item control between collapsed and expanded forms,
 * with the flag saved across recreation and starting expanded. Each tap on the row flips the flag.
 * The icon and both forms are then recomposed with the new isCollapsed value. An extra gap is
 * added below the row only while it is expanded.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun AddShoppingListItem(
    modifier: Modifier = Modifier,
    state: AddToShoppingListItemUiState.NewShoppingListItemUiState,
) {
    // rememberSaveable keeps the flag through configuration changes and saved-state restoration;
    // the initial true means the first frame is expanded.
    var expanded by rememberSaveable {
        mutableStateOf(true)
    }
    // One remembered source is reused across recompositions; together with indication = null, taps
    // on the row show no ripple or other visual feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Column {
        Row(
            modifier = modifier
                .padding(
                    start = 16.dp,
                    top = 5.dp,
                    end = 16.dp,
                    bottom = 0.dp,
                )
                .fillMaxWidth()
                .clickable(
                    enabled = true,
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    // Flipping here drives every !expanded argument below, so the icon and both
                    // forms always receive the same value.
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AddIcon(isCollapsed = !expanded)
            Spacer(modifier = Modifier.width(8.dp))
            // Both forms are always composed and overlaid in the same Box; each receives
            // isCollapsed and the expanded one also gets the state.
            Box {
                AddShoppingListItemCollapsed(isCollapsed = !expanded)
                AddShoppingListItemExpanded(
                    isCollapsed = !expanded,
                    state = state
                )
            }
        }
        // The 16dp gap appears only in the expanded form, so collapsing also shrinks the column's
        // height.
        if(expanded) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Preview data uses an empty name list and a submit callback that does nothing, so no real
    // data source is needed.
    val state = AddToShoppingListItemUiState.NewShoppingListItemUiState(
        listNames = listOf(),
        submit = {}
    )
    MaterialTheme {
        AddShoppingListItem(
            modifier = Modifier,
            state = state,
        )
    }
}
