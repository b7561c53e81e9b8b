/*
 * Checks internet connectivity and passes the result to the view model's shared connection error
 * handler.
 */
package ai.priledex.obfs.chat

internal class ConnectionStateLambda(
    private val viewModel: ChatViewModel,
) {
    public suspend operator fun invoke() {
        ChatViewModel.handleConnectionError(
            viewModel = viewModel,
            isConnected = viewModel.checkInternetConnectionStatusUseCase(),
        )
    }
}
