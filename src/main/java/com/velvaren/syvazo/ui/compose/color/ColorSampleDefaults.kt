/*
 * Holds the shared dimensions, shape and border color, so the sample frame and its content line
 * up.
 */
package com.velvaren.syvazo.ui.compose.color

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object ColorSampleDefaults {
    /**
     * This is the outer size; with a 1 dp border on each side, the content gets 20 - 2 = 18 dp.
     */
    val size = 20.dp
    val borderWidth = 1.dp
    val shape: RoundedCornerShape = CircleShape
    /**
     * This is a composable getter, so it reads the current theme on each access and can only be
     * called during composition.
     */
    val borderColor: Color @Composable get() = VelvarenTheme.colors.border

    // Inner area left inside the border on both sides
    val innerSize = size - borderWidth * 2
}
