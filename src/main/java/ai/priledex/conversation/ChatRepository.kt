/*
 * Sends a text message to a conversation through an authenticated GraphQL client and maps the
 * response to a domain message. Its public collaborators are reused by this package's extension
 * functions and collectors to run other mutations and map subscription data.
 */
package ai.priledex.conversation

import ai.priledex.chat.mapping.ButtonMessageMapper
import ai.priledex.messaging.operations.SendTextMutation
import ai.priledex.network.apollo.AuthenticatedApolloFactory
import ai.priledex.obfs.dispatch.DispatcherHolder
import ai.priledex.obfs.model.TextMessage
import ai.priledex.obfs.request.ApolloRequestFactory
import ai.priledex.obfs.upload2.FileUploadApi

internal class ChatRepository(
    val authenticatedApolloClientProvider: AuthenticatedApolloFactory,
    val apolloRequestFactory: ApolloRequestFactory,
    val fileRestService: FileUploadApi,
    val apolloObjectsMapper: ButtonMessageMapper,
    val dispatchersProvider: DispatcherHolder
) {

    suspend fun sendTextMessage(
        conversationId: String,
        text: String,
        userId: String
    ): TextMessage {
        val result =  executeMutation(
            authenticatedApolloClientProvider.getClient(),
            SendTextMutation(
                conversationId = conversationId,
                text = text
            )
        )

        // The cast assumes the mapper yields a TextMessage for a sendText response; any other or
        // null result throws.
        return apolloObjectsMapper.buildMessage(result.sendText.message, userId) as TextMessage
    }

}
