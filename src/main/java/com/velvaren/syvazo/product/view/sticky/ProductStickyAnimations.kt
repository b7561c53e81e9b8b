/*
 * Supplies the enter and exit transitions for the sticky price slot. Entering combines an expand
 * from the centre of the right edge, a fade-in and a horizontal slide, all on a 300 ms
 * fast-out-slow-in tween. Exiting mirrors it with a shrink toward that edge, a fade-out and a
 * slide, all on a shorter 200 ms fast-out-linear-in tween. Both slides share one offset function,
 * so the content starts and ends a quarter of its width to the left.
 */
package com.velvaren.syvazo.product.view.sticky

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment

object ProductStickyAnimations {

    /**
     * Negative so the offset lies to the left; integer division truncates toward zero, so width
     * 400 gives -100 and width 6 gives -1.
     */
    private fun slideInset(width: Int) = -width / 4

    val enterTransition: EnterTransition = expandIn(
        animationSpec = enterSpec(),
        expandFrom = Alignment.CenterEnd,
    ) +
        fadeIn(
            animationSpec = enterSpec(),
        ) +
        slideInHorizontally(
            animationSpec = enterSpec(),
            initialOffsetX = ::slideInset,
        )
    val exitTransition: ExitTransition = shrinkOut(
        animationSpec = exitSpec(),
        shrinkTowards = Alignment.CenterEnd,
    ) + fadeOut(
        animationSpec = exitSpec(),
    ) + slideOutHorizontally(
        animationSpec = exitSpec(),
        targetOffsetX = ::slideInset,
    )

    /**
     * Generic so the one spec can serve the size, alpha and offset animations, each of which needs
     * its own type argument; a new tween is built on every call.
     */
    private fun <T> enterSpec(): FiniteAnimationSpec<T> {
        return tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing,
        )
    }

    private fun <T> exitSpec(): FiniteAnimationSpec<T> {
        return tween(
            durationMillis = 200,
            easing = FastOutLinearInEasing,
        )
    }
}
