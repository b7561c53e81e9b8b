/*
 * Sets the conversation flag to active, logs under the setActive() tag, and calls onSuccess on
 * main unless the update throws.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun setUserStatusAction(active: Boolean, listener: PriledexOnSuccessListener?) {
    Priledex.dependencies.conversationFlagUpdater.setConversationFlag(active)
    PriledexLogger.info("setActive() success")
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onSuccess()
    }
}
