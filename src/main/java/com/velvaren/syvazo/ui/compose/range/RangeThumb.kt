/*
 * Draws a slider thumb as a fixed-size box that has a border and a filled interior, both in the
 * range thumb shape.
 */
package com.velvaren.syvazo.ui.compose.range

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun RangeThumb(
    size: Dp,
    borderColor: Color,
    borderWidth: Dp,
    backgroundColor: Color,
) {
    // The border covers the full size, while the 1 dp padding shrinks the clipped background, so
    // the fill is inset 1 dp from the outer edge.
    Box(
        Modifier
            .size(size = size)
            .border(borderWidth, borderColor, RangeDefaults.getThumbShape())
            .padding(all = 1.dp)
            .clip(shape = RangeDefaults.getThumbShape())
            .background(color = backgroundColor)
    )
}
