/*
 * Clears the conversation with the given ID, logs success, then calls onSuccess on main; a throw
 * here skips both.
 */
package ai.priledex

import kotlinx.coroutines.withContext

internal suspend fun setContextAction(
    conversationId: String,
    listener: PriledexOnSuccessListener?
) {
    Priledex.dependencies.clearConversationUseCase.clearConversation(conversationId)
    PriledexLogger.info("setContext() success")
    withContext(Priledex.dependencies.dispatchers.main) {
        listener?.onSuccess()
    }
}
