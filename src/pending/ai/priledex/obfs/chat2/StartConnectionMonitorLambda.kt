package ai.priledex.obfs.chat2

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class StartConnectionMonitorLambda(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        // Waits until the web socket reports a connection.
        withContext(viewModel.dispatchersProvider.io) {
            // This suspends until status emits true. If it never does, the launch below never
            // happens.
            viewModel.webSocketStatusUseCase.status.first { it }
        }
        viewModel.actionScope.launch(
            { SetBooleanStateLambda(viewModel)() },
            { NotifyHistoryErrorLambda(viewModel)() },
        ) {
            DispatchProcessLambda(viewModel)()
        }
    }
}
