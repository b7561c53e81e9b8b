/*
 * Each call builds UnauthenticatedRemoteSources from the unauthenticated Apollo factory, the
 * request factory, the button message mapper and the dispatchers, all taken from owner.
 */
package ai.priledex.obfs.factories

import ai.priledex.conversation.UnauthenticatedRemoteSources

public class DataSourceProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return UnauthenticatedRemoteSources(
            owner.unauthenticatedApolloFactory,
            owner.apolloRequestFactory,
            owner.buttonMessageMapper,
            owner.dispatchers
        )
    }
}
