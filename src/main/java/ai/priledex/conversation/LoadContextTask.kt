/*
 * Sends an authenticated GraphQL context mutation for the given conversation and context ids,
 * returning the raw mutation data to the caller.
 */
package ai.priledex.conversation

internal class LoadContextTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val contextId: String
) {
  suspend fun execute() = with(repository) {
    val mutation = apolloRequestFactory.createContextMutation(
      conversationId = conversationId,
      contextId = contextId
    )
    executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
  }
}
