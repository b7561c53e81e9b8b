/*
 * Signs a user in with a JWT using the same sign-in mutation as the credentials path, but with the
 * JWT sent as the auth token instead of a password, and returns the token the server issues.
 */
package ai.priledex.conversation

import ai.priledex.graphql.schema.AuthType
import ai.priledex.messaging.operations.SignInMutation
import com.apollographql.apollo.api.Optional

internal class JwtSignIn(
    private val owner: UnauthenticatedRemoteSources,
    private val instanceId: String,
    private val userId: String,
    private val conversationId: String,
    private val jwtToken: String
){
    suspend fun signIn(): String =
        with(owner) {
            val mutation = SignInMutation(
                instanceId = instanceId,
                authorId = userId,
                authType = AuthType.Jwt,
                authToken = Optional.present(jwtToken),
            )

            // A missing result or a null token ends in IllegalStateException rather than a null
            // return.
            executeMutation(getClient(), mutation).signin.result?.token
                ?: error("token not present in SignInMutation.Data")
        }
}
