/*
 * Draws a chip-shaped loading placeholder: a Spacer at the chip height and maximum width, clipped
 * to the theme's full shape and filled with the caller's brush.
 */
package com.velvaren.syvazo.ui.compose.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ChipSkeleton(
    modifier: Modifier,
    brush: Brush,
) {
    // Clip comes before background so the brush fills only the clipped outline; in the other order
    // the full rectangle would be painted.
    Spacer(
        modifier = modifier
            .height(height = ChipDefaults.height)
            .width(width = ChipDefaults.maxWidth)
            .clip(shape = VelvarenTheme.shapes.full)
            .background(
                brush = brush,
            ),
    )
}
