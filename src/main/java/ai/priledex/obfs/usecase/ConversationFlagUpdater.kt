/*
 * Writes a boolean into the chat repository's conversation state. The target conversation id comes
 * from the session token, which is read on every call.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.updateConversationState
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationFlagUpdater(
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    suspend fun setConversationFlag(isHumanConversationFlagOn: Boolean) {
        // The caller's flag is passed through under the parameter name resolved.
        conversationRepository.updateConversationState(
            conversationId = sessionDataProvider.getToken().conversationId,
            resolved = isHumanConversationFlagOn,
        )
    }
}
