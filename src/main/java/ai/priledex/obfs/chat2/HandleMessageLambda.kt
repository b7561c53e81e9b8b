/*
 * Handles an incoming message by first resetting the upload scope for every message. For a typing
 * indicator it also launches ResetTypingLambda there. The message is then added at the start of
 * the messages holder.
 */
package ai.priledex.obfs.chat2

import kotlinx.coroutines.launch
import ai.priledex.obfs.messages.addMessageOnStart
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.TypingOn
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.HandleMessageLambda(message: Message2) {
    when (message) {
        is TypingOn -> {
            uploadScope.reset()
            uploadScope.launch { ResetTypingLambda() }
        } else -> {
            uploadScope.reset()
        }
    }
    withContext(dispatchersProvider.defaultDispatcher) {
        // Runs inside runExclusive, like the history append in DispatchProcessLambda.
        chatProcessorMessagesHolder.runExclusive { chatProcessorMessagesHolder.addMessageOnStart(message) }
    }
}
