/*
 * Builds the SignIn GraphQL mutation, whose response Apollo decodes through SigninAdapter into
 * SignInData2 with a token result and errors. serializeVariables writes appId, instanceId,
 * authorId and authType on every call. It writes authToken and password only when the caller wraps
 * them in Optional.Present, so the default Absent leaves them out of the variables.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import ai.priledex.graphql.schema.MutationFields
import ai.priledex.graphql.widget.SigninSelections
import ai.priledex.adapters.SigninAdapter
import ai.priledex.graphql.schema.AuthType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

data class SignInMutation(
  val instanceId: String,
  val authorId: String,
  val authType: AuthType,
  val authToken: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
) : Mutation<SignInData2> {
  /**
   * Declared in the class body rather than the constructor, so it is sent as $appId on every call
   * but plays no part in the generated equals, hashCode or copy.
   */
  val appId: String = "your-app-id"

  override fun id(): String = "32c62b71327988c80235430acec7708d6cd9112b057232ba8fa3e6626dee22d9"

  override fun name(): String = "SignIn"

  override fun document(): String =
      "mutation SignIn(\$appId: String!, \$instanceId: String!, \$authorId: String!, \$authType: AuthType!, \$authToken: String, \$password: String) { signin(instanceId: \$instanceId, appId: \$appId, authorId: \$authorId, authType: \$authType, authToken: \$authToken, password: \$password) { result { token } errors } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationFields.mutationType)
    .selections(SigninSelections.selections as List<CompiledSelection>)
    .build()

  override fun adapter(): Adapter<SignInData2> = SigninAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("appId")
    StringAdapter.toJson(writer, customScalarAdapters, appId)
    writer.name("instanceId")
    StringAdapter.toJson(writer, customScalarAdapters, instanceId)
    writer.name("authorId")
    StringAdapter.toJson(writer, customScalarAdapters, authorId)
    writer.name("authType")
    // The enum is written as its rawValue string rather than through a scalar adapter.
    writer.value(authType.rawValue)
    // Optional variables are only sent when present
    if (authToken is Optional.Present) {
      writer.name("authToken")
      // Present(null) writes "authToken": null, while Absent never reaches this line and sends no
      // key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, authToken)
    }
    if (password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, password)
    }
  }

  /**
   * Overridden so the string also shows appId, which the generated toString would leave out
   * because it is a body property.
   */
  override fun toString(): String =
      "SignInMutation(appId=$appId, instanceId=$instanceId, authorId=$authorId, authType=$authType" +
          ", authToken=$authToken, password=$password)"
}
