/*
 * Shows the add icon only while the list item is collapsed, sliding and fading it vertically in
 * and out, with 16 dp of vertical padding.
 */
package com.velvaren.syvazo.user.lists.composable.listitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.user.lists.composable.AddIcon

@Composable
internal fun AddShoppingListItemCollapsed(
    modifier: Modifier = Modifier,
    collapsed: Boolean,
) {
    AnimatedVisibility(
        modifier = modifier
            .padding(
                horizontal = 0.dp,
                vertical = 16.dp,
            ),
        visible = collapsed,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut(),
    ) {
        // Because selected follows collapsed, once collapsed turns false the icon starts turning
        // to 45 degrees and dimming while its exit animation runs.
        AddIcon(
            selected = collapsed,
        )
    }
}
