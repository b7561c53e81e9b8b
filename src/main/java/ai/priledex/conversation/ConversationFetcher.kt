/*
 * Sends the disable-notifications mutation for one conversation through the authenticated Apollo
 * client and returns its data; any failure comes out as the exception executeMutation throws.
 */
package ai.priledex.conversation

import ai.priledex.messaging.operations.DisableNotificationsData
import ai.priledex.messaging.operations.DisableNotificationsMutation

internal class ConversationFetcher(
    private val sources: ChatRepository,
    private val conversationId: String,
) {
    suspend fun fetch(): DisableNotificationsData {
        val mutation = DisableNotificationsMutation(conversationId)

        return executeMutation(
            sources.authenticatedApolloClientProvider.getClient(),
            mutation,
        )
    }
}
