/*
 * Draws fading gradients along a Box's top or bottom edge. Each public function aligns an animated
 * GradientBox to its edge, and GradientBox paints a full-width strip of
 * BottomSheetDefaults.gradientHeight with a vertical gradient. They are BoxScope extensions, so
 * they can only be called inside a Box.
 */
package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun BoxScope.TopGradient(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.Companion.align(Alignment.Companion.TopCenter),
        enter = fadeIn(),
        exit = fadeOut(),
        content = { GradientBox(colors = BottomSheetDefaults.TopGradientColors) },
    )
}

@Composable
fun BoxScope.BottomGradient(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.Companion.align(Alignment.Companion.BottomCenter),
        enter = fadeIn(),
        exit = fadeOut(),
        content = { GradientBox() },
    )
}

@Composable
private fun GradientBox(
    modifier: Modifier = Modifier,
    colors: List<Color> = BottomSheetDefaults.BottomGradientColors,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(BottomSheetDefaults.gradientHeight)
                .background(Brush.verticalGradient(colors)),
    )
}
