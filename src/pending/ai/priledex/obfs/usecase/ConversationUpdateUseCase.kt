package ai.priledex.obfs.usecase

import ai.priledex.obfs.data.SessionDataProviderImpl
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationUpdateUseCase(
    val sessionDataProvider: SessionDataProvider,
    val conversationRepository: ChatRepository,
) {
    suspend fun invoke(fcmToken: String) {
        // Requires a SessionDataProviderImpl, otherwise ClassCastException; the token goes to
        // whichever conversation is current at call time.
        val conversationId = (sessionDataProvider as SessionDataProviderImpl).getSessionData().conversationId
        conversationRepository.updateFcmToken(
            conversationId = conversationId,
            fcmToken = fcmToken,
        )
    }
}
