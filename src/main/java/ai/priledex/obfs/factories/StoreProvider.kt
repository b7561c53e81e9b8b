/*
 * Each call builds a new ContextHolder around the container's context.
 */
package ai.priledex.obfs.factories

import ai.priledex.network.apollo.ContextHolder

internal class StoreProvider(
    private val container: ServiceLocator,
) : () -> ContextHolder {
    override fun invoke(): ContextHolder = ContextHolder(container.context)
}
