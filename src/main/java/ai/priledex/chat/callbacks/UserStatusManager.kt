/*
 * Sends the user's active or inactive state for the current conversation to the chat repository,
 * taking the conversation id from the session token. Two separate resettable scopes on the default
 * dispatcher are exposed for launching the status jobs.
 */
package ai.priledex.chat.callbacks

import ai.priledex.conversation.ChatRepository
import ai.priledex.conversation.updateConversationState
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.obfs.error.ConfigMissingException
import ai.priledex.flow.ResettableScope
import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.withContext

internal class UserStatusManager(
    private val sessionDataProvider: SessionDataProvider,
    dispatchersProvider: DispatcherHolder,
    private val conversationRepository: ChatRepository,
) {
    internal val activeScope = ResettableScope(dispatchersProvider.defaultDispatcher)
    internal val inactiveScope = ResettableScope(dispatchersProvider.defaultDispatcher)

    internal suspend fun updateUserStatus(isActive: Boolean) {
        // A token without a conversation id throws ConfigMissingException before the repository is
        // called.
        val conversationId = (sessionDataProvider.getToken().conversationId
            ?: throw ConfigMissingException())
        // The write runs on the repository's own default dispatcher rather than the caller's
        // context.
        withContext(conversationRepository.dispatchersProvider.defaultDispatcher) {
            conversationRepository.updateConversationState(isActive, conversationId)
        }
    }
}
