/*
 * Fetches the widget config and branches on its status. DISCONNECTED goes to the view model's
 * connection error handler. CONNECTED clears the view model's loading flag, optionally announces
 * that the connection is restored, and starts the chat processor's background work in its
 * actionScope. That work is four flow collectors, for connection state, reactive conversation
 * results, topic messages and a new-conversation load, plus connection monitoring in its own
 * coroutine. A BooleanRef made here lets the connection-state callback see a missing network that
 * was found up front.
 */
package ai.priledex.obfs.chat

import ai.priledex.PriledexLogger
import ai.priledex.obfs.chat2.ClearCacheLambda
import ai.priledex.obfs.chat2.ErrorLogReference
import ai.priledex.obfs.chat2.HandleMessageLambda
import ai.priledex.obfs.chat2.StartConnectionMonitorLambda
import ai.priledex.obfs.chat2.TimedFetchLambda
import ai.priledex.flow.LaunchHelpers.collectFlowWithCallbacks
import kotlinx.coroutines.launch
import ai.priledex.obfs.model.GlobalNotification
import kotlin.jvm.internal.Ref

internal class ConnectionCheckLambda(
    private val viewModel: ChatViewModel,
    private val showError: Boolean,
) {
    public suspend operator fun invoke() {
        // Only the CONNECTED branch below resets this flag to false within this method.
        viewModel.isLoadingState.value = true

        val widgetConfig = viewModel.getWidgetConfigUseCase()
        when (widgetConfig.status) {
            ConnectionStatus.DISCONNECTED -> ChatViewModel.handleConnectionError(
                viewModel = viewModel,
                isConnected = true,
            )
            ConnectionStatus.CONNECTED -> {
                viewModel.isLoadingState.value = false
                if (showError) {
                    viewModel.globalNotificationNotifier.notifier.send(
                        entity = GlobalNotification.CHAT_CONNECTION_RESTORED,
                    )
                }
                // Processor loading is raised before the network check, which lowers it again when
                // the device is offline.
                viewModel.chatProcessor.loadingState.value = true

                // Shared with the connection state collector, which may update it later.
                val isDisconnected = Ref.BooleanRef()
                val hasNetwork =
                    viewModel.chatProcessor.internetStatusUseCase.networkMonitor.isConnected()
                // Without a network, the error notice is sent and processor loading stops, but the
                // collectors below are still started.
                if (!hasNetwork) {
                    viewModel.chatProcessor.globalNotificationNotifier.notifier.send(
                        entity = GlobalNotification.CHAT_CONNECTION_ERROR,
                    )
                    isDisconnected.element = true
                    viewModel.chatProcessor.loadingState.value = false
                }

                // The callback receives the shared isDisconnected ref, so it sees the flag set by
                // the no-network check above.
                collectFlowWithCallbacks(
                    scope = viewModel.chatProcessor.actionScope,
                    source = { viewModel.chatProcessor.connectionService.connectionState },
                    onCollect = StartConnectionMonitorLambda(
                        isDisconnected = isDisconnected,
                        viewModel = viewModel.chatProcessor,
                    ),
                )

                viewModel.chatProcessor.actionScope.launch {
                    viewModel.chatProcessor.connectionService.startMonitoring()
                }

                collectFlowWithCallbacks(
                    scope = viewModel.chatProcessor.actionScope,
                    source = { viewModel.chatProcessor.getConversationsUseCase.observeReactiveResults() },
                    onCollect = TimedFetchLambda(viewModel = viewModel.chatProcessor),
                )

                // Only this collector passes an onError handler, which logs failures through
                // PriledexLogger.
                collectFlowWithCallbacks(
                    scope = viewModel.chatProcessor.actionScope,
                    source = { viewModel.chatProcessor.getConversationsUseCase.topicFlow },
                    onError = ErrorLogReference(logger = PriledexLogger),
                    onCollect = HandleMessageLambda(viewModel = viewModel.chatProcessor),
                )

                collectFlowWithCallbacks(
                    scope = viewModel.chatProcessor.actionScope,
                    source = { viewModel.chatProcessor.loadNewConversationUseCase(conversationId = null) },
                    onCollect = ClearCacheLambda(viewModel = viewModel.chatProcessor),
                )
            }
        }

        // This runs whatever the status is: sending is enabled only when the widget config is not
        // whitelabel.
        viewModel.isSendingState.value = !widgetConfig.whitelabel
    }
}
