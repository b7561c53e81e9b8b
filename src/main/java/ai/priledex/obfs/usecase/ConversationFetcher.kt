/*
 * Submits a referral to the chat repository. It pairs the conversation id it is given with the
 * conversation id in the current session token, which is read on each call.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.submitReferral
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationFetcher(
    private val sessionDataProvider: SessionDataProvider,
    private val conversationRepository: ChatRepository,
) {
    suspend fun loadConversation(conversationId: String) {
        conversationRepository.submitReferral(
            sessionDataProvider.getToken().conversationId,
            conversationId,
        )
    }
}
