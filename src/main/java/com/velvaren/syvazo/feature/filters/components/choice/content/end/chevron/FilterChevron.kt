/*
 * Draws a small icon button whose chevron drawable follows the expanded flag. The icon is tinted
 * with the surrounding content color, and clicks go straight to the caller's handler.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.end.chevron

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.velvaren.syvazo.feature.filters.R
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButtonSize

@Composable
fun FilterChevron(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onChevronClick: () -> Unit
) {
    // The tint reads LocalContentColor during composition, so the icon color comes from whatever
    // provider wraps this call, as the preview sets up.
    IconFlexButton(
        modifier = modifier,
        icon = ImageVector.vectorResource(
            if (expanded) {
                // Only the drawable id depends on expanded, so toggling it swaps the icon while
                // the button and its click handler stay the same.
                R.drawable.ic_chevron_expanded
            } else {
                R.drawable.ic_chevron_collapsed
            }
        ),
        tint = LocalContentColor.current,
        size = IconFlexButtonSize.smallSize,
        onClick = onChevronClick,
    )
}
