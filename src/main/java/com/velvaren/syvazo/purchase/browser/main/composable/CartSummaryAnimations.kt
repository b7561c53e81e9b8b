/*
 * Defines how the installment button appears and disappears. On entry it grows from its bottom
 * edge, fades in and slides down into place. On exit it shrinks toward its bottom edge, fades out
 * and slides upward, using a shorter timing than entry.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.Alignment

object CartSummaryAnimations {

    /**
     * The three transitions joined with + run together, each over the same 300 ms. slideInset
     * receives the content's full height, so an 80 px button starts 20 px above its final
     * position.
     */
    val InstallmentButtonEnter: EnterTransition = expandVertically(
        animationSpec = enterAnimationSpec(),
        expandFrom = Alignment.Bottom,
    ) + fadeIn(enterAnimationSpec()) + slideInVertically(
        animationSpec = enterAnimationSpec(),
        initialOffsetY = ::slideInset,
    )

    /**
     * The mirror of the entry transition over 200 ms. The button slides a quarter of its height
     * upward while it shrinks and fades.
     */
    val InstallmentButtonExit: ExitTransition = shrinkVertically(
        animationSpec = exitAnimationSpec(),
        shrinkTowards = Alignment.Bottom,
    ) + fadeOut(exitAnimationSpec()) + slideOutVertically(
        animationSpec = exitAnimationSpec(),
        targetOffsetY = ::slideInset,
    )

    /**
     * Generic in T so one spec can drive fade, size and offset animations. Each call returns a new
     * tween.
     */
    fun <T> enterAnimationSpec(): FiniteAnimationSpec<T> = tween(
        durationMillis = 300,
        easing = FastOutLinearInEasing,
    )

    fun <T> exitAnimationSpec(): FiniteAnimationSpec<T> = tween(
        durationMillis = 200,
        easing = LinearOutSlowInEasing,
    )

    // Slides by a quarter of the slot size, in the negative direction.
    private fun slideInset(slotWidth: Int): Int = -slotWidth / 4
}
