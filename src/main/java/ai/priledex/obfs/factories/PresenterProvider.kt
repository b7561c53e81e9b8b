/*
 * Each call creates a BubbleStyle from owner.authorColorResolver.value, which is read at
 * invocation time.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.bubble.BubbleStyle

public class PresenterProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return BubbleStyle(owner.authorColorResolver.value)
    }
}
