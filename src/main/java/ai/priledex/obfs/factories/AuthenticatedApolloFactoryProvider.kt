/*
 * Each call assembles a new AuthenticatedApolloFactory from four owner members. They are passed by
 * position, so their order follows the constructor's parameters.
 */
package ai.priledex.obfs.factories

import ai.priledex.network.apollo.AuthenticatedApolloFactory

public class AuthenticatedApolloFactoryProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return AuthenticatedApolloFactory(
            owner.authenticatedHttpClient,
            owner.webSocketHttpClient,
            owner.configurationLocalDataSource,
            owner.chatUrlProvider
        )
    }
}
