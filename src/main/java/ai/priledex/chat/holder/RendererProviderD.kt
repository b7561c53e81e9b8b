/*
 * Returns the bubble style value from the global Priledex dependencies each time it is invoked.
 */
package ai.priledex.chat.holder

import ai.priledex.Priledex
import ai.priledex.chat.bubble.BubbleStyle

internal object RendererProviderD: () -> BubbleStyle {
    
    override fun invoke(): BubbleStyle = Priledex.dependencies.bubbleStyle.value
}
