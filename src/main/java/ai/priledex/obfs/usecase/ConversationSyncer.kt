/*
 * Pushes Metadata to the chat repository as an update for the session's current conversation. That
 * conversation's id is taken from the token fetched on each call.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.updateMetadata
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.model.Metadata
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationSyncer(
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    suspend fun syncConversation(metadata: Metadata) {
        conversationRepository.updateMetadata(
            sessionDataProvider.getToken().conversationId,
            metadata,
        )
    }
}
