/*
 * Shows a tappable chip whose only content is a 24dp icon, placed in Chip's leading slot, with the
 * click handler and modifier passed through unchanged.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.chip.Chip

@Composable
fun FilterShortcutIconChip(
    modifier: Modifier = Modifier,
    contentDescription: String,
    painter: Painter,
    onClick: () -> Unit,
) {
    // Padding is 12dp on each side horizontally and 4dp vertically around the icon; since nothing
    // else is passed, contentDescription is the chip's only text label.
    Chip(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 12.dp,
            vertical = 4.dp,
        ),
        leadingContent = {
            Icon(
                contentDescription = contentDescription,
                painter = painter,
                modifier = Modifier.size(24.dp),
            )
        },
        onClick = onClick,
    )
}
