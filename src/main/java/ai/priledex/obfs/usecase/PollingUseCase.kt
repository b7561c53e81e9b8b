/*
 * Groups the session provider, dispatcher holder and chat repository. ConversationPollingAction
 * reads the session provider and repository through its owner.
 */
package ai.priledex.obfs.usecase

import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.conversation.ChatRepository
import ai.priledex.obfs.session.SessionDataProvider

internal class PollingUseCase(
    val sessionDataProvider: SessionDataProvider,
    val dispatchersProvider: DispatcherHolder,
    val conversationRepository: ChatRepository,
)
