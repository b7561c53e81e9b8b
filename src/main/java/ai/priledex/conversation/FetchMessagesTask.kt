/*
 * Fetches one page of a conversation's messages with an authenticated GraphQL query and maps the
 * raw result into PaginatedMessages for the given user.
 */
package ai.priledex.conversation

import ai.priledex.obfs.model.PaginatedMessages

internal class FetchMessagesTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val cursor: Long,
  private val userId: String
) {
  suspend fun execute(): PaginatedMessages {
    return with(repository) {
      // The cursor is sent as the query offset, so it sets where the page starts.
      val messagesQuery = apolloRequestFactory.createMessagesQuery(
        offset = cursor,
        conversationId = conversationId
      )
      val messagesData = executeQuery(
        client = authenticatedApolloClientProvider.getClient(),
        query = messagesQuery
      )

      apolloObjectsMapper.map(messagesData, userId)
    }
  }
}
