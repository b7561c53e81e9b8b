/*
 * Draws a determinate horizontal progress bar through Material 3's LinearProgressIndicator, taking
 * colours, shape, stroke cap and gap from LinearProgressBarDefaults so that only progress and
 * height vary per call.
 */
package com.velvaren.syvazo.ui.compose.progressbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

@Composable
fun LinearProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    height: Dp = LinearProgressBarDefaults.height,
) {
    // Caller modifiers apply first, then height, full width and the clip, so the track is cut to
    // the theme shape; the empty drawStopIndicator draws no stop mark at the track's end.
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .clip(shape = LinearProgressBarDefaults.Shape),
        color = LinearProgressBarDefaults.ActiveColor,
        trackColor = LinearProgressBarDefaults.TrackColor,
        strokeCap = LinearProgressBarDefaults.DefaultStrokeCap,
        gapSize = LinearProgressBarDefaults.gapSize,
        drawStopIndicator = {},
    )
}
