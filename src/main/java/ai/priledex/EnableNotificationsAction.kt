package ai.priledex

import kotlinx.coroutines.withContext

/**
 * onSuccess runs on main, and only after the update use case returns without throwing.
 */
internal suspend fun enableNotificationsAction(
    conversationId: String,
    listener: PriledexOnSuccessListener?
) {
    Priledex.dependencies.conversationUpdateUseCase.invoke(conversationId)
    PriledexLogger.info("enableNotifications() success")
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onSuccess()
    }
}
