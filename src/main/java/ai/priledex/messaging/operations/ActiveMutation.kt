/*
 * Builds the active GraphQL mutation for Apollo: document() holds the request text,
 * serializeVariables writes the two variables that text declares, and adapter() reads the response
 * JSON into ActiveData. Each name passed to writer.name must match a $ variable in the document,
 * or the server gets no value for that variable.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.ActiveSelections
import ai.priledex.adapters.ActiveAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

data class ActiveMutation(
  val conversationId: String,
  val tabActivity: Optional.Present<Boolean?>,
) : Mutation<ActiveData> {
  override fun id(): String = "faf24e27578b703ac1db66cf22f84a6cb1c084003e7b83f6aa80c4716b9a77de"

  override fun name(): String = "active"

  override fun document(): String =
      "mutation active(\$conversationId: String!, \$tabActivity: Boolean) { active(conversationId: \$conversationId, tabActivity: \$tabActivity) { errors } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
    .selections(ActiveSelections.selections as List<CompiledSelection>)
    .build()

  override fun adapter(): Adapter<ActiveData> = ActiveAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    writer.name("tabActivity")
    // present() unwraps the Optional and writes the value it holds, so true is written as true and
    // null as null.
    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, tabActivity)
  }
}
