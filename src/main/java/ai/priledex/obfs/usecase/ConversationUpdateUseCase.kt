/*
 * Passes an FCM token to the repository's updateFcmToken. The token is paired with the
 * conversation id taken from the current session data.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.updateFcmToken
import ai.priledex.network.apollo.SessionManager as SessionDataProviderImpl
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationUpdateUseCase(
    val sessionDataProvider: SessionDataProvider,
    val conversationRepository: ChatRepository,
) {
    suspend fun invoke(fcmToken: String) {
        // As in the other use cases, the cast fails unless sessionDataProvider is a
        // SessionManager. In that case updateFcmToken is never reached.
        val conversationId = (sessionDataProvider as SessionDataProviderImpl).getSessionData().conversationId
        conversationRepository.updateFcmToken(
            conversationId = conversationId,
            fcmToken = fcmToken,
        )
    }
}
