/*
 * Holds the fixed height, zero gap and square stroke cap plus the theme-derived colours and shape
 * that LinearProgressBar applies to every bar.
 */
package com.velvaren.syvazo.ui.compose.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object LinearProgressBarDefaults {

    val height = 4.dp

    val gapSize = 0.dp

    val DefaultStrokeCap: StrokeCap
        @Composable
        get() = StrokeCap.Square

    /**
     * Like the getters below, this reads VelvarenTheme, so it can only be called from composable
     * code under that theme.
     */
    val TrackColor: Color
        @Composable
        get() = VelvarenTheme.colors.surface

    val ActiveColor: Color
        @Composable
        get() = VelvarenTheme.colors.primary

    val Shape: Shape
        @Composable
        get() = VelvarenTheme.shapes.medium
}
