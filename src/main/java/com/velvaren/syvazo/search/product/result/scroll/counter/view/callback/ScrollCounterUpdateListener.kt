/*
 * Callbacks the events manager uses to tell the counter view that its number changed and which
 * animation to run.
 */
package com.velvaren.syvazo.search.product.result.scroll.counter.view.callback

import com.velvaren.syvazo.search.product.result.scroll.counter.view.animation.ScrollCounterAnimationAction

internal interface ScrollCounterUpdateListener {
    fun onCounterUpdated()

    fun onAnimationAction(action: ScrollCounterAnimationAction)
}
