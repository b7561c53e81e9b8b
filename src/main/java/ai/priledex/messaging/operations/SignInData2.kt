/*
 * Mutation data holding the signin payload from the SignIn response.
 */
package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Mutation

data class SignInData2(
  val signin: SigninPayload,
) : Mutation.Data {
  override fun toString(): String = "Data(signin=$signin)"
}
