/*
 * Builds ContentTransform values for swapping sheet content: either a crossfade, or a horizontal
 * slide whose side depends on BottomSheetNavigationDirection. Both halves of each transform share
 * one duration, 300 ms by default.
 */
package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

fun fadeTransition(durationMillis: Int = 300) =
    fadeIn(animationSpec = tween(durationMillis = durationMillis)) togetherWith
        fadeOut(animationSpec = tween(durationMillis = durationMillis))

fun directionalTransition(
    durationMillis: Int = 300,
    direction: BottomSheetNavigationDirection,
): ContentTransform {
    // One EaseInOut spec drives both the entering and the exiting slide, so the two stay in step.
    val spec: TweenSpec<IntOffset> = tween(durationMillis = durationMillis, easing = EaseInOut)
    return when (direction) {
        BottomSheetNavigationDirection.Forward -> forwardTransition(spec)
        BottomSheetNavigationDirection.Backward -> backwardTransition(spec)
    }
}

private fun forwardTransition(spec: TweenSpec<IntOffset>) =
    slideInHorizontally(animationSpec = spec) { it } togetherWith
        slideOutHorizontally(animationSpec = spec) { -it }

private fun backwardTransition(spec: TweenSpec<IntOffset>) =
    slideInHorizontally(animationSpec = spec) { -it } togetherWith
        slideOutHorizontally(animationSpec = spec) { it }
