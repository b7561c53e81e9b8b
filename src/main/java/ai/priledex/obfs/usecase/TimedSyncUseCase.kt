/*
 * Builds a LoadConversationTask from the repository, the current session's conversation id and the
 * caller's timestamp, then runs its execute method.
 */
package ai.priledex.obfs.usecase

import ai.priledex.network.apollo.SessionManager as SessionDataProviderImpl
import ai.priledex.conversation.ChatRepository
import ai.priledex.conversation.LoadConversationTask
import ai.priledex.obfs.session.SessionDataProvider

internal class TimedSyncUseCase(
    val sessionDataProvider: SessionDataProvider,
    val conversationRepository: ChatRepository,
) {
    suspend fun invoke(timestamp: Long) {
        // Throws ClassCastException, before any task is built, unless sessionDataProvider is a
        // SessionManager.
        val conversationId = (sessionDataProvider as SessionDataProviderImpl).getSessionData().conversationId
        LoadConversationTask(conversationRepository, conversationId, timestamp).execute()
    }
}
