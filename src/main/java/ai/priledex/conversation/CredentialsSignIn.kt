/*
 * Signs a user in with stored credentials by building a credentials-type sign-in mutation with the
 * user id as author and the password attached, running it on the unauthenticated client, and
 * returning the token from the result.
 */
package ai.priledex.conversation

import ai.priledex.graphql.schema.AuthType
import ai.priledex.messaging.operations.SignInMutation
import ai.priledex.obfs.model.Credentials
import com.apollographql.apollo.api.Optional

internal class CredentialsSignIn(
    private val owner: UnauthenticatedRemoteSources,
    private val instanceId: String,
    private val credentials: Credentials
){
    suspend fun signIn(): String =
        with(owner) {
            val mutation = SignInMutation(
                instanceId = instanceId,
                authorId = credentials.userId,
                authType = AuthType.Credentials,
                password = Optional.present(credentials.password),
            )

            // If the response has data but no result, or the result has a null token, error()
            // throws IllegalStateException.
            executeMutation(getClient(), mutation).signin.result?.token
                ?: error("token not present in SignInMutation.Data")
        }
}
