/*
 * Sends an authenticated GraphQL referral mutation for the given conversation and referral ids;
 * execute returns Unit, so the response data is discarded.
 */
package ai.priledex.conversation

internal class SubmitReferralTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val referralId: String
) {
  suspend fun execute() {
    with(repository) {
      val mutation = apolloRequestFactory.createReferralMutation(
        conversationId = conversationId,
        referralId = referralId
      )
      executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
    }
  }
}
