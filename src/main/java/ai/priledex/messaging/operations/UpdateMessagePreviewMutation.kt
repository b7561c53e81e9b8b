/*
 * Sends a conversation's preview text through the UpdateMessagePreview GraphQL mutation and has
 * Apollo decode the reply into UpdateMessagePreviewData via UpdateMessagePreviewAdapter. Both
 * constructor values are required Strings and are always written as $conversationId and
 * $previewText.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.UpdateMessagePreviewSelections
import ai.priledex.adapters.UpdateMessagePreviewAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UpdateMessagePreviewMutation(
  val conversationId: String,
  val previewText: String,
) : Mutation<UpdateMessagePreviewData> {
  override fun id(): String = "702cea7b15555bddc22b56ac566d403ec4e434d1aa527d48a001020e0f40c812"

  override fun name(): String = "UpdateMessagePreview"

  /**
   * The updateMessagePreview field has no selection set, so it returns a scalar, which the data
   * class holds as a String.
   */
  override fun document(): String =
      "mutation UpdateMessagePreview(\$conversationId: String!, \$previewText: String!) { updateMessagePreview(conversationId: \$conversationId, previewText: \$previewText) }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
    .selections(UpdateMessagePreviewSelections.selections as List<CompiledSelection>)
    .build()

  /**
   * obj() wraps the adapter so that it also reads the JSON object that encloses the data fields.
   */
  override fun adapter(): Adapter<UpdateMessagePreviewData> =
      UpdateMessagePreviewAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables are written in the document's order, but only the names have to match, because
    // JSON object keys carry no order.
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    writer.name("previewText")
    StringAdapter.toJson(writer, customScalarAdapters, previewText)
  }
}
