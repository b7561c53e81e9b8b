/*
 * Sends an authenticated GraphQL read mutation carrying the conversation id and a timestamp, and
 * returns the raw mutation data unmapped.
 */
package ai.priledex.conversation

internal class LoadConversationItemTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val timestamp: Long
) {
  suspend fun execute() = with(repository) {
    val mutation = apolloRequestFactory.createReadMutation(
      timestamp = timestamp,
      conversationId = conversationId
    )
    executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
  }
}
