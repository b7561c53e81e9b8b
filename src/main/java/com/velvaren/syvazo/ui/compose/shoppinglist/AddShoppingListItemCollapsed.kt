/*
 * Shows the add icon only while isCollapsed is true, sliding and fading it in and out vertically.
 */
package com.velvaren.syvazo.ui.compose.shoppinglist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AddShoppingListItemCollapsed(
    modifier: Modifier = Modifier,
    isCollapsed: Boolean
) {
    AnimatedVisibility(
        visible = isCollapsed,
        modifier = modifier.padding(vertical = 16.dp), // bottom/top padding when collapsed
        enter = slideInVertically().plus(fadeIn()),
        exit = slideOutVertically().plus(fadeOut())
    ) {
        // Passing a constant true keeps this icon at 0° with the primary tint. All of its motion
        // comes from the visibility transition around it.
        AddIcon(isCollapsed = true)
    }
}
