/*
 * Supplies a ChatMessagesFlow built from the chat processor's messages flow and the view model,
 * with upstream work moved to the io dispatcher.
 */
package ai.priledex.obfs.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MessagesFlowProvider(private val viewModel: ChatViewModel) : () -> Flow<Any> {
    override fun invoke(): Flow<Any> =
        ChatMessagesFlow(
            chatProcessor = viewModel.chatProcessor.messagesFlow,
            viewModel = viewModel
        ).flowOn(viewModel.dispatchersProvider.io)
}
