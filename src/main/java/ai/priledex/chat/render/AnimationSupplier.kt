/*
 * Returns the BubbleStyle from Priledex.dependencies, reading its current value each time the
 * function is invoked.
 */
package ai.priledex.chat.render

import ai.priledex.Priledex
import ai.priledex.chat.bubble.BubbleStyle

/**
 * Supplies the BubbleStyle from Priledex.dependencies.
 */
internal object AnimationSupplier : Function0<BubbleStyle> {
    override fun invoke(): BubbleStyle {
        return Priledex.dependencies.bubbleStyle.value
    }
}
