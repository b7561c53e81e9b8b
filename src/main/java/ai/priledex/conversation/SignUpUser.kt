/*
 * Registers a new user for an instance through the sign-up mutation on the unauthenticated client,
 * and returns the server-issued user id and password as Credentials for a later sign-in.
 */
package ai.priledex.conversation

import ai.priledex.messaging.operations.SignUpMutation
import ai.priledex.obfs.model.Credentials

internal class SignUpUser(
    private val owner: UnauthenticatedRemoteSources,
    private val instanceId: String
) {

    suspend fun signUp(): Credentials =
        with(owner){
            val mutation = SignUpMutation(
                instanceId = instanceId,
            )

            // A null signup field throws IllegalStateException from error().
            executeMutation(getClient(), mutation).signup?.run {
                Credentials(userId, password)
            }
                ?: error("userId not present in SignUpMutation.Data")
        }
}
