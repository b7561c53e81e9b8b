/*
 * Sends an FCM token through an authenticated enable-notifications GraphQL mutation for one
 * conversation and returns the raw mutation data to the caller.
 */
package ai.priledex.conversation

internal class UpdateFcmTokenTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val fcmToken: String
) {
  suspend fun execute() = with(repository) {
    val mutation = apolloRequestFactory.createEnableNotificationsMutation(
      conversationId = conversationId,
      fcmToken = fcmToken
    )
    executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
  }
}
