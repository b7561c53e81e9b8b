/*
 * Each call builds a new ApolloFlowHub from the container's authenticated Apollo factory, read at
 * invocation.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.network.ApolloFlowHub

internal class ConfigProvider(
    private val container: ServiceLocator,
) : () -> ApolloFlowHub {
    override fun invoke(): ApolloFlowHub =
        ApolloFlowHub(
            container.authenticatedApolloFactory,
        )
}
