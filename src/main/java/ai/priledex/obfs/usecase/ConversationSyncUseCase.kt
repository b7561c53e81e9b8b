/*
 * Sends a text message into the current session's conversation. invoke first reads the
 * conversation id from the session data. It then passes that id and the text to the repository's
 * sendMessageRequest.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.sendMessageRequest
import ai.priledex.network.apollo.SessionManager as SessionDataProviderImpl
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationSyncUseCase(
    val sessionDataProvider: SessionDataProvider,
    val conversationRepository: ChatRepository,
) {
    suspend fun invoke(message: String) {
        // The cast means sessionDataProvider must be a SessionManager at runtime. Otherwise it
        // throws before any request is made.
        val conversationId = (sessionDataProvider as SessionDataProviderImpl).getSessionData().conversationId
        conversationRepository.sendMessageRequest(
            conversationId = conversationId,
            text = message,
        )
    }
}
