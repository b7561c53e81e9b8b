/*
 * Reads the conversation id from the current session data and hands it to the repository's
 * getConversationFetcher extension; invoke returns nothing.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.getConversationFetcher
import ai.priledex.network.apollo.SessionManager as SessionDataProviderImpl
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationFetchUseCase(
    val sessionDataProvider: SessionDataProvider,
    val conversationRepository: ChatRepository,
) {
    suspend fun invoke() {
        // sessionDataProvider must be a SessionManager at runtime, because this cast throws
        // ClassCastException otherwise.
        val conversationId = (sessionDataProvider as SessionDataProviderImpl).getSessionData().conversationId
        conversationRepository.getConversationFetcher(conversationId)
    }
}
