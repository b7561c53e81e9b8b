package ai.priledex

import kotlinx.coroutines.withContext

/**
 * onSuccess runs on main, and only after updateConversation returns without throwing.
 */
internal suspend fun enableNotificationsAction(
    conversationId: String,
    listener: PriledexOnSuccessListener?
) {
    Priledex.dependencies.conversationUpdateUseCase.updateConversation(conversationId)
    PriledexLogger.info("enableNotifications() success")
    withContext(Priledex.dependencies.dispatchers().main) {
        listener?.onSuccess()
    }
}
