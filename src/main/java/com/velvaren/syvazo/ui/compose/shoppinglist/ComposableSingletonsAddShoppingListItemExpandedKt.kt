/*
 * Holds one object-level composable lambda that draws the save label for the expanded
 * shopping-list item.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ComposableSingletonsAddShoppingListItemExpandedKt {

    /**
     * The colour is set on a copy of labelMedium rather than through Text's color argument, so the
     * rest of the style is kept.
     */
    val expandedContentLambda: @Composable () -> Unit = {
        Text(
            text = AddToShoppingListResources.Texts.saveShoppingList(),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            style = VelvarenTheme.typography.labelMedium.copy(
                color = VelvarenTheme.colors.buttonText,
            ),
        )
    }
}
