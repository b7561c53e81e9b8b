/*
 * Switches a conversation between active and inactive on the server: resolved true sends
 * ActiveMutation with tabActivity present as true, false sends InactiveMutation, and the
 * mutation's result is discarded.
 */
package ai.priledex.conversation

import ai.priledex.messaging.operations.ActiveMutation
import ai.priledex.messaging.operations.InactiveMutation
import com.apollographql.apollo.api.Optional

internal suspend fun ChatRepository.updateConversationState(resolved: Boolean, conversationId: String) {
    val mutation = if (resolved) {
        ActiveMutation(conversationId = conversationId, tabActivity = Optional.Present(true))
    } else {
        InactiveMutation(conversationId = conversationId)
    }

    executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
}
