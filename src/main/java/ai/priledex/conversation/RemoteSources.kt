/*
 * Bundles the authenticated Apollo client factory with the request factory, button-message mapper
 * and dispatcher holder, so fetchers such as WidgetConfigFetcher take one object holding all of
 * them.
 */
package ai.priledex.conversation

import ai.priledex.chat.mapping.ButtonMessageMapper
import ai.priledex.network.apollo.AuthenticatedApolloFactory
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.obfs.request.ApolloRequestFactory

internal class RemoteSources(
    val authenticatedApolloClientProvider: AuthenticatedApolloFactory,
    val apolloRequestFactory: ApolloRequestFactory,
    val apolloObjectsMapper: ButtonMessageMapper,
    internal val dispatchersProvider: DispatcherHolder,
)
