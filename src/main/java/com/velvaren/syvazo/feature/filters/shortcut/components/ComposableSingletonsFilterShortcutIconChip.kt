/*
 * Holds a stored composable lambda that draws FilterShortcutIconChip with the horizontal slider
 * painter, a fixed content description and a click handler that does nothing.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.feature.filters.shortcut.filter.values.FilterShortcutResources

object FilterShortcutIconChipComposables {
    val iconChipLambda = @Composable {
        FilterShortcutIconChip(
            contentDescription = "Icon chip",
            painter = FilterShortcutResources.Painters.sliderHorizontal(),
            onClick = { },
        )
    }
}
