/*
 * Each call creates an UnauthenticatedApolloFactory from the unauthenticated HTTP client, the
 * configuration local data source and the chat URL provider, in that order.
 */
package ai.priledex.obfs.factories

import ai.priledex.network.apollo.UnauthenticatedApolloFactory

public class ClientFactoryProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return UnauthenticatedApolloFactory(
            owner.unauthenticatedHttpClient,
            owner.configurationLocalDataSource,
            owner.chatUrlProvider
        )
    }
}
