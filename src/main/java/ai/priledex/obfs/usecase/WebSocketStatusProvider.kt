package ai.priledex.obfs.usecase

import ai.priledex.obfs.network.ApolloFlowHub
import kotlinx.coroutines.flow.Flow

/**
 * Public type; its ApolloFlowHub is private to this class.
 */
internal class WebSocketStatusProvider(
    private val webSocketConnectionStatusChecker: ApolloFlowHub,
) {
    /** Whether the web socket carries a subscription now (the latest state first). */
    val status: Flow<Boolean> get() = webSocketConnectionStatusChecker.eventFlow
}
