/*
 * Turns a popover progress model into a Float fraction: stepped progress is computed at once,
 * while timed progress animates linearly from 0 to 1 and then reports completion.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.velvaren.syvazo.feature.popover.model.PopoverProgress
import kotlin.time.Duration

@Composable
internal fun popoverProgressValue(progress: PopoverProgress, onCompleted: () -> Unit): Float = when (progress) {
    is PopoverProgress.Stepped -> (progress.current.toFloat() / progress.total)
    is PopoverProgress.Timed -> timedProgress(progress.duration, onCompleted)
}

@Composable
private fun timedProgress(duration: Duration, onCompleted: () -> Unit): Float {
    val animatable = remember { Animatable(0f) }
    // Keyed on Unit, the animation starts once per entry into composition, and a later duration
    // change does not restart it.
    LaunchedEffect(Unit) {
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = duration.inWholeMilliseconds.toInt(),
                easing = LinearEasing,
            ),
        )
        // Runs only after animateTo finishes; if the effect is cancelled first, animateTo throws
        // and this is skipped.
        onCompleted()
    }
    return animatable.value
}
