/*
 * Holds two composable lambdas as object-level values for the collapsed add-to-shopping-list item.
 * One renders AddShoppingListItemCollapsed in its collapsed state for previewing. The other lays
 * out the label row that runs as content inside an AnimatedVisibility block.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ComposableSingletonsAddShoppingListItemCollapsedKt {

    /**
     * Passing isCollapsed = true fixes the preview to the collapsed state, so the expanded layout
     * is never drawn here.
     */
    val collapsedPreviewLambda: @Composable () -> Unit = {
        AddShoppingListItemCollapsed(isCollapsed = true)
    }

    /**
     * The AnimatedVisibilityScope receiver ties this lambda to AnimatedVisibility content slots.
     * The 8 dp spacer keeps the label away from the row's start edge.
     */
    val collapsedContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = AddToShoppingListResources.Texts.addShoppingList(),
                    color = VelvarenTheme.colors.primaryText,
                    style = VelvarenTheme.typography.bodyMedium,
                )
            },
        )
    }
}
