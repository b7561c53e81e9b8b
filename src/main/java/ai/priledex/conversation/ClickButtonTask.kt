/*
 * Sends a button press as an authenticated GraphQL mutation and maps the message the server
 * returns into a Button2 for the given user.
 */
package ai.priledex.conversation

import ai.priledex.obfs.model.Button2

internal class ClickButtonTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val buttonId: String,
  private val userId: String
) {
  suspend fun execute(): Button2 {
    return with(repository) {
      val mutation = apolloRequestFactory.createSendButtonMutation(
        conversationId = conversationId,
        buttonId = buttonId
      )
      val data =
        executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
      // The cast throws ClassCastException when the mapper yields any other message type.
      apolloObjectsMapper.buildMessage(message = data.sendButton.message, userId) as Button2
    }
  }
}
