/*
 * Runs LoadContextTask for the current session's conversation and a given contextId, suspending
 * the caller while the task runs on the repository's IO dispatcher.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.LoadContextTask
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.withContext

internal class ClearConversationUseCase(
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    suspend fun clearConversation(contextId: String) {
        // The token is read before the dispatcher switch; a null token makes session!! throw
        // NullPointerException inside the IO block.
        val session = sessionDataProvider.getToken()
        withContext(conversationRepository.dispatchersProvider.io) {
            LoadContextTask(
                conversationRepository,
                session!!.conversationId,
                contextId,
            ).execute()
        }
    }
}
