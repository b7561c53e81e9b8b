package ai.priledex.obfs.usecase

import ai.priledex.conversation.fetchMessagesTask
import ai.priledex.network.apollo.SessionManager as SessionDataProviderImpl

/**
 * Loads the current session data and passes it, together with the timestamp,
 * to the conversation repository.
 */
internal class ConversationPollingAction(
    val owner: PollingUseCase,
    val timestamp: Long,
) {
    suspend fun invoke() = run {
        // Session data is read afresh per call while the timestamp stays fixed; needs a
        // SessionDataProviderImpl, otherwise ClassCastException.
        val sessionData = (owner.sessionDataProvider as SessionDataProviderImpl).getSessionData()
        owner.conversationRepository.fetchMessagesTask(
            sessionData.conversationId,
            timestamp,
            sessionData.userId,
        )
    }
}
