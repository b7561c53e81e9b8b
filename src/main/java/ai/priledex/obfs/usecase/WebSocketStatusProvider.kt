package ai.priledex.obfs.usecase

import ai.priledex.obfs.network.ApolloFlowHub

/**
 * Public type; its ApolloFlowHub is private to this class.
 */
internal class WebSocketStatusProvider(
    private val webSocketConnectionStatusChecker: ApolloFlowHub,
)
