/*
 * Sends a text message to the session's conversation and returns whatever the repository returns.
 * The token is read once per call, so the conversation id and the user id come from the same
 * token.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationUploader(
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    suspend fun uploadConversation(message: String) = sessionDataProvider.getToken().let { token ->
        conversationRepository.sendTextMessage(
            token.conversationId,
            message,
            token.userId,
        )
    }
}
