/*
 * Handles each (previous, next) pair of connection states. A drop from connected to disconnected
 * posts a connection-error notification, sets the shared flag and clears loading. A connected
 * state after a recorded drop posts a restored notification and starts a reconnect in place of any
 * pending job.
 */
package ai.priledex.obfs.chat2

import kotlinx.coroutines.launch
import ai.priledex.obfs.model.GlobalNotification
import kotlin.jvm.internal.Ref

/**
 * The Ref holder lets the flag persist between invocations.
 */
internal class ConnectionStateChangeLambda(
    private val wasDisconnected: Ref.BooleanRef,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(value: Pair<Boolean, Boolean>) {
        val (previous, next) = value
        when {
            // Example: (true, false) takes this branch, and a later (false, true) takes the next
            // one because the flag is now set.
            previous && !next -> {
                viewModel.globalNotificationNotifier.notify(
                    GlobalNotification.CHAT_CONNECTION_ERROR,
                )
                wasDisconnected.element = true
                viewModel._loading.value = false
            }

            next && wasDisconnected.element -> {
                viewModel.globalNotificationNotifier.notify(
                    GlobalNotification.CHAT_CONNECTION_RESTORED,
                )
                // The old job is cancelled first so it does not run alongside the new reconnect.
                viewModel.pendingJob?.cancel()
                viewModel.pendingJob = viewModel.actionScope.launch { ChatReconnectLambda(viewModel)() }
            }
        }
    }
}
