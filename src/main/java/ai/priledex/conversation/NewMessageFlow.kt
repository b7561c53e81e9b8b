/*
 * Turns each response of the conversation's new-message subscription into a Message2. A response
 * that carries an exception rethrows it, which ends the flow with that error.
 */
package ai.priledex.conversation

import ai.priledex.messaging.operations.NewMessageSubscription
import ai.priledex.obfs.model.Message2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The conversation's new messages over the subscription, mapped for [userId]. */
internal fun ChatRepository.provideNewMessageFlow(conversationId: String, userId: String): Flow<Message2> =
    authenticatedApolloClientProvider.getClient()
        .subscription(NewMessageSubscription(conversationId)).toFlow()
        .mapNotNull { response ->
            response.exception?.let { throw it }
            // Null data gives null, which mapNotNull drops.
            response.data?.let { apolloObjectsMapper.buildMessage(it.newMessage.message, userId) }
        }
