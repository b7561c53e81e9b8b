/*
 * Renders a filter label as a single line, cut with an ellipsis when too long. It takes the
 * ambient content color, so the parent decides its tint.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FilterTextContent(modifier: Modifier = Modifier, text: String) {
    // Trim.Both removes the extra line height above the first line and below the last. Alignment
    // 0.6 places 60% of the remaining spacing above the glyphs and 40% below, shifting them
    // slightly down.
    Text(
        text = text,
        modifier = modifier,
        color = LocalContentColor.current,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,

        style = VelvarenTheme.typography.bodyMedium.copy(
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment(0.6f),
                trim = LineHeightStyle.Trim.Both,
            )
        ),
    )
}
