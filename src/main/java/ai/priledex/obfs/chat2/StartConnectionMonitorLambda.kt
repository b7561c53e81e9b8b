/*
 * Suspends on the IO dispatcher until the web socket status reports a connection. It then launches
 * DispatchProcessLambda in the view model's action scope through LaunchHelpers, passing two
 * view-model lambdas as its handlers.
 */
package ai.priledex.obfs.chat2

import ai.priledex.flow.LaunchHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class StartConnectionMonitorLambda(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        // Waits until the web socket reports a connection.
        withContext(viewModel.dispatchersProvider.io) {
            // first returns on the earliest true value and throws if the flow ends without one.
            viewModel.subscribeToWebSocketConnectionStatusChangesUseCase.status.first { it }
        }
        LaunchHelpers.launch(
            viewModel.actionScope,
            { viewModel.SetBooleanStateLambda(it) },
            { viewModel.NotifyHistoryErrorLambda(it) },
        ) {
            viewModel.DispatchProcessLambda()
        }
    }
}
