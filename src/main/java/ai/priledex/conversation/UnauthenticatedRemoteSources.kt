/*
 * Holds the dependencies for calls made before sign-in. It has the same shape as RemoteSources but
 * uses the unauthenticated Apollo client factory.
 */
package ai.priledex.conversation

import ai.priledex.chat.mapping.ButtonMessageMapper
import ai.priledex.network.apollo.UnauthenticatedApolloFactory
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.obfs.request.ApolloRequestFactory

internal class UnauthenticatedRemoteSources(
    val notAuthenticatedApolloClientProvider: UnauthenticatedApolloFactory,
    val apolloRequestFactory: ApolloRequestFactory,
    val apolloObjectsMapper: ButtonMessageMapper,
    internal val dispatchersProvider: DispatcherHolder,
)

/**
 * Lets sign-in and sign-up code running inside with(owner) get the unauthenticated client with a
 * bare getClient() call.
 */
internal fun UnauthenticatedRemoteSources.getClient() =
    notAuthenticatedApolloClientProvider.getClient()
