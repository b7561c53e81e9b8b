/*
 * Wraps popover content in a card: a column clipped to the given shape and filled with the
 * background colour. When progress is non-null, a PopoverProgressBar sits above the content, and
 * the content is padded by PopoverDefaults.contentPadding.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PopoverCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    progress: Float? = null,
    shape: Shape = VelvarenTheme.shapes.allCornerMedium,
    content: @Composable () -> Unit,
) {
    // Clip comes before background so the fill is cut to the shape's corners; in the reverse order
    // the colour would paint the full rectangle.
    Column(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor),
    ) {
        // A null progress leaves the bar out entirely.
        progress?.let {
            PopoverProgressBar(progress = it)
        }
        Box(
            modifier = Modifier
                .padding(PopoverDefaults.contentPadding),
        ) {
            content()
        }
    }
}
