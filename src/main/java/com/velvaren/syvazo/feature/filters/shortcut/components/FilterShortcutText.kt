/*
 * Draws a tappable label followed by a 16dp right chevron, both tinted with the theme's highlight
 * color. The color is read once and handed to the private ShortcutText and ShortcutIcon, so label
 * and arrow always share one tint.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.filters.shortcut.filter.values.FilterShortcutResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FilterShortcutText(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape = VelvarenTheme.shapes.large,
    onClick: () -> Unit,
) {
    val color = VelvarenTheme.colors.textHighlight
    // Clip precedes clickable, so the press indication is bounded by the shape; padding follows
    // clickable, so the 8dp side margins still respond to taps.
    Row(
        modifier = modifier
            .clip(shape)
            .clickable(
                onClick = onClick,
            )
            .padding(
                horizontal = 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShortcutText(
            text = text,
            color = color,
        )
        ShortcutIcon(
            color = color,
        )
    }
}

@Composable
private fun ShortcutText(
    text: String,
    color: Color,
) {
    Text(
        text = text,
        color = color,
        style = VelvarenTheme.typography.bodySmall
            .copy(
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment(0.6f),
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
    )
}

@Composable
private fun ShortcutIcon(
    color: Color,
) {
    // A null contentDescription leaves the chevron without its own label, so the text alone
    // describes the row.
    Icon(
        painter = FilterShortcutResources.Painters.chevronRight(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = color,
    )
}
