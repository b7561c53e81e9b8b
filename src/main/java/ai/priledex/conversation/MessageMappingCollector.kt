/*
 * Adapts a flow of new-message subscription payloads into domain messages: each payload is mapped
 * with the repository's mapper for the given user, and payloads that map to null are dropped, so
 * downstream never receives null.
 */
package ai.priledex.conversation

import ai.priledex.messaging.operations.NewMessageSubscriptionData
import ai.priledex.obfs.model.Message2
import kotlinx.coroutines.flow.FlowCollector

internal class MessageMappingCollector(
    private val downstream: FlowCollector<Message2?>,
    private val repository: ChatRepository,
    private val userId: String
) : FlowCollector<NewMessageSubscriptionData> {
    override suspend fun emit(value: NewMessageSubscriptionData) {
        val message = repository.apolloObjectsMapper.buildMessage(value.newMessage.message, userId)
        message?.let { downstream.emit(it) }
    }
}
