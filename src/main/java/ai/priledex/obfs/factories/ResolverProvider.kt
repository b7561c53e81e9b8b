/*
 * Each invocation builds a new MessageStore from owner.dispatchers, typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.messages.MessageStore

public class ResolverProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return MessageStore(owner.dispatchers)
    }
}
