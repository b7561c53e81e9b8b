package ai.priledex.obfs.chat2

import ai.priledex.chat.callbacks.TopicType
import kotlinx.coroutines.flow.SharedFlow

/**
 * Returns the new-message topic flow from the subscription manager's getOrCreateTopicFlow.
 */
internal suspend fun ChatViewModel.TopicFlowLambda(): SharedFlow<Any?> {
    return subscribeToNewMessagesUseCase.subscriptionManager.getOrCreateTopicFlow(TopicType.NewMessage)
}
