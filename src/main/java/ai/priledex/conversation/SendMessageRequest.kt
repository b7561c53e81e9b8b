/*
 * Sends an UpdateMessagePreviewMutation with the conversation id and text through the
 * authenticated client and returns whatever executeMutation returns.
 */
package ai.priledex.conversation

import ai.priledex.messaging.operations.UpdateMessagePreviewMutation

internal suspend fun ChatRepository.sendMessageRequest(conversationId: String, text: String) =
    executeMutation(
        authenticatedApolloClientProvider.getClient(),
        UpdateMessagePreviewMutation(conversationId, text)
    )
