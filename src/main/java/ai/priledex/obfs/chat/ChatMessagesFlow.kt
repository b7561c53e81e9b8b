package ai.priledex.obfs.chat

import ai.priledex.chat.template.ChatItem
import ai.priledex.obfs.model.Message2
import ai.priledex.obfs.model.MessagesWithPaginationInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The chat list's items: each state of the chat processor's message store, oldest first, made
 * into rows by [MessagePaginationCollector].
 */
internal class ChatMessagesFlow(
    private val chatProcessor: Flow<MessagesWithPaginationInfo<Message2>>,
    private val viewModel: ChatViewModel,
) : Flow<List<ChatItem>> {
    override suspend fun collect(collector: FlowCollector<List<ChatItem>>) {
        chatProcessor.map { page -> page.copy(messages = page.messages.sortedBy { it.timestampMillis }) }
            .collect(MessagePaginationCollector(collector, viewModel))
    }
}
