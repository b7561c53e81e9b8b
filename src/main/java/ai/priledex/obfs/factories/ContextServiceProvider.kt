/*
 * Each call creates a new NetworkMonitor bound to owner.context, typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.network.NetworkMonitor

public class ContextServiceProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return NetworkMonitor(owner.context)
    }
}
