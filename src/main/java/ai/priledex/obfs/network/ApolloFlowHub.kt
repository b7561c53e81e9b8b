/*
 * Publishes whether the authenticated Apollo client's WebSocket transport has any active
 * subscriptions. At construction it samples the transport's subscription count and emits count > 0
 * into a shared flow, which eventFlow exposes read-only.
 */
package ai.priledex.obfs.network

import ai.priledex.network.apollo.AuthenticatedApolloFactory
import ai.priledex.flow.ResettableScope
import ai.priledex.flow.LaunchHelpers.collectFlowWithCallbacks
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.sample

internal class ApolloFlowHub(
    authenticatedApolloClientProvider: AuthenticatedApolloFactory
) {
    /**
     * Replay 1 with DROP_OLDEST keeps only the latest value, so tryEmit always succeeds and a new
     * collector gets the current state at once.
     */
    private val events = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val eventFlow: Flow<Boolean> = events.asSharedFlow()
    private val apolloClient: ApolloClient = authenticatedApolloClientProvider.getClient()

    init {
        // Requires the client's subscription transport to be a WebSocketNetworkTransport.
        // sample(100) forwards only the latest count per 100 ms window, so counts 0, 1, 2 inside
        // one window give one emission of 2, which becomes true.
        collectFlowWithCallbacks<Int>(
            scope = ResettableScope(Dispatchers.Default),
            flowProvider = {
                (apolloClient.subscriptionNetworkTransport as WebSocketNetworkTransport).subscriptionCount
                    .sample(100)
            },
            onEach = {
                events.tryEmit(it!! > 0)
            }
        )
    }
}
