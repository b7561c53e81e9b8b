/*
 * Each call builds a new ContextCarrier around the container's context.
 */
package ai.priledex.obfs.factories

import ai.priledex.network.apollo.ContextCarrier

internal class CacheProvider(
    private val container: ServiceLocator,
) : () -> ContextCarrier {
    override fun invoke(): ContextCarrier = ContextCarrier(container.context)
}
