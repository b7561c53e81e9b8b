/*
 * Called as a function with a timestamp, it runs LoadConversationItemTask for the current
 * session's conversation on the repository's IO dispatcher and suspends until the task finishes.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.LoadConversationItemTask
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.withContext

internal class ConversationUseCaseInvoker(
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    suspend operator fun invoke(beforeTime: Long) {
        // A null token makes session!! throw NullPointerException before the task is built;
        // beforeTime is passed through unchanged.
        val session = sessionDataProvider.getToken()
        withContext(conversationRepository.dispatchersProvider.io) {
            LoadConversationItemTask(
                conversationRepository,
                session!!.conversationId,
                beforeTime,
            ).execute()
        }
    }
}
