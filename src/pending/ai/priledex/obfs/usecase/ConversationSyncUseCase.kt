package ai.priledex.obfs.usecase

import ai.priledex.obfs.data.SessionDataProviderImpl
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class ConversationSyncUseCase(
    val sessionDataProvider: SessionDataProvider,
    val conversationRepository: ChatRepository,
) {
    suspend fun invoke(message: String) {
        // Throws ClassCastException unless the injected provider is a SessionDataProviderImpl; the
        // conversation id is reread on every call.
        val conversationId = (sessionDataProvider as SessionDataProviderImpl).getSessionData().conversationId
        conversationRepository.sendMessageRequest(
            conversationId = conversationId,
            message = message,
        )
    }
}
