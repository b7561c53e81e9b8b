/*
 * Copies a Metadata object's user fields and extra params into an authenticated GraphQL metadata
 * mutation for one conversation and returns the raw mutation data.
 */
package ai.priledex.conversation

import ai.priledex.obfs.model.Metadata
import ai.priledex.graphql.schema.CustomParam
import com.apollographql.apollo.api.Optional

internal class UpdateMetadataTask(
  private val repository: ChatRepository,
  private val conversationId: String,
  private val metadata: Metadata
) {
  suspend fun execute() = repository.run {
    // Every field is wrapped in Optional.present even when its value is null, so nulls are sent
    // explicitly instead of being left out of the request.
    val mutation = apolloRequestFactory.createMetadataMutation(
      conversationId = conversationId,
      email = Optional.present(metadata.email),
      firstName = Optional.present(metadata.firstName),
      lastName = Optional.present(metadata.lastName),
      name = Optional.present(metadata.name),
      locale = Optional.present(metadata.locale),
      timeZone = Optional.present(metadata.timeZone),
      phoneNumber = Optional.present(metadata.phoneNumber),
      params = Optional.present(metadata.extraParams?.map {
        // Each extraParams entry becomes a CustomParam with the same key and value; a null
        // extraParams is sent as a present null list.
        CustomParam(key = it.key, value = it.value)
      })
    )
    executeMutation(authenticatedApolloClientProvider.getClient(), mutation)
  }
}
