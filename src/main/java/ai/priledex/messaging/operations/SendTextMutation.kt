/*
 * Sends a text into a conversation through the SendText GraphQL mutation and has Apollo decode the
 * message that comes back. The two constructor values are written as the $conversationId and $text
 * variables, and the document asks for the whole Message fragment. SendTextAdapter turns the
 * response object into SendTextData, and rootField supplies the compiled selections from
 * SendTextSelections under the mutation root type.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.SendTextSelections
import ai.priledex.adapters.SendTextAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Being internal keeps the operation visible only inside its module.
 */
internal data class SendTextMutation(
  val conversationId: String,
  val text: String,
) : Mutation<SendTextData> {
  override fun id(): String = "49bc83587d5574b9bad81651d00adbf0183e88663faa527e7a953f6549666bd2"

  override fun name(): String = "SendText"

  /**
   * Each inline fragment on payload selects the fields for one payload type, and the __typename
   * that comes back tells the reader which one arrived. For example, a Location payload carries
   * latitude and longitude, while a Text payload carries only value. The alias fileType: type
   * returns a File's type field under the key fileType.
   */
  override fun document(): String =
      "mutation SendText(\$conversationId: String!, \$text: String!) { sendText(conversationId: \$conversationId, text: \$text) { __typename ...Message } }  fragment Message on Message { __typename id time author { __typename appId userId metadata { instanceId appId userId firstName lastName profilePictureUrl } } payload { __typename ... on Text { value } ... on File { fileId url fileType: type dimensions { width height } } ... on Button { buttonId } ... on UrlButtonTemplate { message caption url } ... on CallButtonTemplate { message caption phoneNumber } ... on QuickButtonsTemplate { message buttons { caption buttonId } } ... on PersistentButtonsTemplate { message buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on ImageTemplate { url dimensions { width height } buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on CarouselTemplate { ratio elements { title subtitle imageUrl buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } } ... on TypingOn { placeholder } ... on LocationTemplate { message } ... on Location { latitude longitude } ... on VideoTemplate { url buttons { __typename ... on ActionButtonDefault { caption buttonId } ... on ActionButtonUrl { caption url } ... on ActionButtonCall { caption phoneNumber } } } ... on AudioTemplate { url } ... on Announcement { text visibility } } status }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
    .selections(SendTextSelections.selections as List<CompiledSelection>)
    .build()

  override fun adapter(): Adapter<SendTextData> = SendTextAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    writer.name("text")
    // Both variables are non-null Strings in the document, so both are always written.
    StringAdapter.toJson(writer, customScalarAdapters, text)
  }
}
