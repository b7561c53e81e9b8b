/*
 * Each invocation wraps owner.configurationHolder in a new ColorsConfigHolder, returned typed as
 * Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.ColorsConfigHolder

public class ListenerProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return ColorsConfigHolder(owner.configurationHolder)
    }
}
