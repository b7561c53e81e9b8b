/*
 * Supplies the animations used when order product list content appears or disappears: it expands
 * vertically on enter and shrinks vertically on exit.
 */
package com.velvaren.syvazo.ui.compose.product.order

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically

object OrderProductListDefaults {
    /**
     * Duration is in milliseconds, as tween expects, and callers pass it separately for enter and
     * exit.
     */
    fun enterTransition(duration: Int): EnterTransition = expandVertically(
        animationSpec = tween(duration)
    )

    fun exitTransition(duration: Int): ExitTransition = shrinkVertically(
        animationSpec = tween(duration)
    )
}
