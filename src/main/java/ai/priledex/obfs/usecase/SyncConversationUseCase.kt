/*
 * Runs ClickButtonTask for a root question id with the current session's conversation id and user
 * id, on the repository's IO dispatcher.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.ClickButtonTask
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.withContext

internal class SyncConversationUseCase(
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    // Returns the result of the task run on the IO dispatcher
    suspend fun syncConversation(rootQuestionId: String) = run {
        val session = sessionDataProvider.getToken()
        withContext(conversationRepository.dispatchersProvider.io) {
            // session.userId needs no second !! because session!! above smart-casts session to
            // non-null; a null token throws NullPointerException there.
            ClickButtonTask(
                conversationRepository,
                session!!.conversationId,
                rootQuestionId,
                session.userId,
            ).execute()
        }
    }
}
