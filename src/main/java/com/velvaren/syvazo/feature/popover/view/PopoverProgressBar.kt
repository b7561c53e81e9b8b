/*
 * Draws a thin bar whose filled part, in the theme's primary color, spans the given fraction of
 * the full width.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PopoverProgressBar(
    modifier: Modifier = Modifier,
    progress: Float
) {
    // Clamps out-of-range input, so 1.4 becomes 1 and -0.2 becomes 0, and the fill never overflows
    // or goes negative. At 0 the fill has zero width.
    val currentProgress = progress.coerceIn(0f, 1f)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(PopoverDefaults.iconSpacing)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = currentProgress)
                .fillMaxHeight()
                .background(VelvarenTheme.colors.primary)
        )
    }
}
