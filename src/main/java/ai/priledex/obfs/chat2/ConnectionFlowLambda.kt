package ai.priledex.obfs.chat2

import kotlinx.coroutines.flow.flow

/**
 * Each call returns a cold flow, and ConnectionChangesLambda runs only when that flow is
 * collected.
 */
internal class ConnectionFlowLambda(private val viewModel: ChatViewModel) {
    // Wraps the web socket status in a new flow built by ConnectionChangesLambda.
    suspend operator fun invoke() = viewModel.subscribeToWebSocketConnectionStatusChangesUseCase.status.let { status ->
        flow { CollectPairsLambda(status)(this) }
    }
}
