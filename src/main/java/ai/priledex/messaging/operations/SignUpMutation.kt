/*
 * Builds the SignUp GraphQL mutation for one instanceId, and SignupAdapter decodes the server's
 * userId and password reply into SignUpMutationData. rootField supplies the compiled selections
 * from SignupSelections. The only variable is $instanceId, a required String, so
 * serializeVariables always writes it.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.SignupSelections
import ai.priledex.adapters.SignupAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class SignUpMutation(
  val instanceId: String,
) : Mutation<SignUpMutationData> {
  /**
   * id() gives Apollo a fixed identifier for this operation, alongside the name from name().
   */
  override fun id(): String = "899535daab7085c6a21af90a28cd288d90c95b7b4db9067c6aec92ec093ba912"

  override fun name(): String = "SignUp"

  override fun document(): String =
      "mutation SignUp(\$instanceId: String!) { signup(instanceId: \$instanceId) { userId password } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
    .selections(SignupSelections.selections as List<CompiledSelection>)
    .build()

  override fun adapter(): Adapter<SignUpMutationData> = SignupAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This key must match $instanceId in the document text.
    writer.name("instanceId")
    StringAdapter.toJson(writer, customScalarAdapters, instanceId)
  }
}
