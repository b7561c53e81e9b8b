/*
 * Runs the conversation fetch use case, logs success, then calls onSuccess on the main dispatcher;
 * a throw skips both.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun disableNotificationsAction(
    listener: PriledexOnSuccessListener?
) {
    Priledex.dependencies.conversationFetchUseCase.invoke()
    PriledexLogger.info("disableNotifications() success")
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onSuccess()
    }
}
